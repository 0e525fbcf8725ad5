/*
 * Builds the Material Typography used by AppTheme from one rounded font family registered at four
 * weights. Each text role starts from the library's default style and merges in a small override.
 * Values an override leaves unspecified, such as most font sizes, keep the defaults, while weight,
 * family, line height or spacing are replaced.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.jalnenex.commoncompose.R

object AppTypography {

    /**
     * Each Font pairs a resource with the weight it answers to; FontFamily picks the entry whose
     * weight is closest to a style's fontWeight.
     */
    private val sfProRegular = Font(R.font.sf_pro_rounded_regular, FontWeight.Normal)
    private val sfProMedium = Font(R.font.sf_pro_rounded_medium, FontWeight.W500)
    private val sfProSemiBold = Font(R.font.sf_pro_rounded_bold, FontWeight.SemiBold)
    private val sfProBold = Font(R.font.sf_pro_rounded_bold, FontWeight.Bold)

    private val sfProFamily = FontFamily(
        sfProRegular, sfProMedium, sfProSemiBold, sfProBold
    )

    /**
     * All the per-role family aliases point at the same family, so a role can be given its own
     * family here without touching the styles.
     */
    private val h1FontFamily = sfProFamily
    private val h2FontFamily = sfProFamily
    private val h3FontFamily = sfProFamily
    private val h4FontFamily = sfProFamily
    private val h5FontFamily = sfProFamily
    private val h6FontFamily = sfProFamily
    private val subtitle1FontFamily = sfProFamily
    private val subtitle2FontFamily = sfProFamily
    private val body1FontFamily = sfProFamily
    private val body2FontFamily = sfProFamily
    private val buttonFontFamily = sfProFamily

    private val h1FontWeight = FontWeight.Bold
    private val h2FontWeight = FontWeight.Bold
    private val h3FontWeight = FontWeight.Bold
    private val h4FontWeight = FontWeight.Bold
    private val h5FontWeight = FontWeight.Bold
    /**
     * h6 and subtitle2 use Medium, which is W500, so the family serves them with the medium entry.
     */
    private val h6FontWeight = FontWeight.Medium
    private val subtitle1FontWeight = FontWeight.Bold
    private val subtitle2FontWeight = FontWeight.Medium
    private val body1FontWeight = FontWeight.Normal
    private val body2FontWeight = FontWeight.Normal
    private val buttonFontWeight = FontWeight.SemiBold

    /**
     * Only the roles listed here override line height; the others keep the default line height.
     */
    private val h4LineHeight = 40.sp
    private val h6LineHeight = 28.sp
    private val subtitle1LineHeight = 22.sp
    private val body1LineHeight = 28.sp
    private val body2LineHeight = 18.sp
    /**
     * Used as the button font size, the one size override in this object.
     */
    private val button = 18.sp
    /**
     * 0.0.em sets letter spacing to zero rather than leaving it unspecified, so merge clears the
     * default button spacing.
     */
    private val buttonLetterSpacing = 0.0.em

    private val h1Style = TextStyle(fontWeight = h1FontWeight, fontFamily = h1FontFamily)
    private val h2Style = TextStyle(fontWeight = h2FontWeight, fontFamily = h2FontFamily)
    private val h3Style = TextStyle(fontWeight = h3FontWeight, fontFamily = h3FontFamily)
    private val h4Style =
        TextStyle(fontWeight = h4FontWeight, fontFamily = h4FontFamily, lineHeight = h4LineHeight)
    private val h5Style = TextStyle(fontWeight = h5FontWeight, fontFamily = h5FontFamily)
    private val h6Style =
        TextStyle(fontWeight = h6FontWeight, fontFamily = h6FontFamily, lineHeight = h6LineHeight)
    private val subtitle1Style = TextStyle(
        fontWeight = subtitle1FontWeight,
        fontFamily = subtitle1FontFamily,
        lineHeight = subtitle1LineHeight
    )
    private val subtitle2Style =
        TextStyle(fontWeight = subtitle2FontWeight, fontFamily = subtitle2FontFamily)
    private val body1Style =
        TextStyle(fontWeight = body1FontWeight, fontFamily = body1FontFamily, lineHeight = body1LineHeight)
    private val body2Style =
        TextStyle(
            fontWeight = body2FontWeight,
            fontFamily = body2FontFamily,
            lineHeight = body2LineHeight
        )
    private val buttonStyle = TextStyle(
        fontWeight = buttonFontWeight,
        fontFamily = buttonFontFamily,
        fontSize = button,
        letterSpacing = buttonLetterSpacing
    )
    /**
     * Caption changes only the family, so it keeps the default weight and size.
     */
    private val captionStyle = TextStyle(fontFamily = sfProFamily)
    /**
     * Sets only letter spacing: 0.08em is 0.08 times the font size, e.g. 0.8sp for a 10sp font.
     */
    private val overlineStyle = TextStyle(letterSpacing = 0.08.em)


    private val defaultTypography = Typography()
    /**
     * merge lets the argument's specified values win: h4, for example, keeps its default size but
     * takes Bold, the rounded family and a 40sp line height.
     */
    val typography = Typography(
        h1 = defaultTypography.h1.merge(h1Style),
        h2 = defaultTypography.h2.merge(h2Style),
        h3 = defaultTypography.h3.merge(h3Style),
        h4 = defaultTypography.h4.merge(h4Style),
        h5 = defaultTypography.h5.merge(h5Style),
        h6 = defaultTypography.h6.merge(h6Style),
        subtitle1 = defaultTypography.subtitle1.merge(subtitle1Style),
        subtitle2 = defaultTypography.subtitle2.merge(subtitle2Style),
        body1 = defaultTypography.body1.merge(body1Style),
        body2 = defaultTypography.body2.merge(body2Style),
        button = defaultTypography.button.merge(buttonStyle),
        caption = defaultTypography.caption.merge(captionStyle),
        overline = defaultTypography.overline.merge(overlineStyle)
    )

}
