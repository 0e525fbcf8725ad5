/*
 * Draws a rounded, clickable button at least 260dp wide and 60dp tall, with the label centred and
 * a tinted arrow icon near the right edge. When disabled, it dims the background and turns off
 * clicks. The text and the arrow both take textColor.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppShapes
import com.brariro.beelingvo.ob.R

/**
 * Скруглённая кнопка с текстом по центру и стрелкой справа.
 */
@Composable
fun ArrowButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = AppColors.primary,
    textColor: Color = AppColors.onPrimary,
    onClick: () -> Unit
) {
    val shape = AppShapes.button
    // A disabled button keeps its hue but drops alpha to 0.6, so an opaque primary becomes 60%
    // opaque; the text colour is not dimmed.
    val bgColor = if (enabled) backgroundColor else backgroundColor.copy(alpha = 0.6f)
    // The background is drawn before clip and clickable, so the clickable's press indication is
    // clipped to the same shape.
    Box(
        modifier = modifier
            .height(60.dp)
            .widthIn(min = 260.dp)
            .background(color = bgColor, shape = shape)
            .clip(shape)
            .clickable(enabled = enabled, onClick = onClick)
    ) {
        // The label is centred across the full box width; the arrow is a sibling overlaid in the
        // same Box, so neither reserves space for the other.
        Text(
            text = text,
            style = MaterialTheme.typography.button.copy(
                color = textColor,
                fontSize = 19.sp,
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier.align(Alignment.Center)
        )
        // The arrow is decorative (null description) and tinted with textColor so it matches the
        // label; the 24dp end padding keeps it off the rounded edge.
        Image(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            colorFilter = ColorFilter.tint(textColor),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 24.dp)
        )
    }
}
