/*
 * Draws the onboarding page that introduces a grammar test: an illustration with a heading and a
 * prompt laid over it, above a themed arrow button that reports taps through onBtnClick. The Box
 * stacks the text column on top of the image, and both are centred within the space the weighted
 * Box receives. All three strings are read through the passed Context's getString rather than
 * stringResource, so they come from that Context's resources. The function keeps no state of its
 * own.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.onboarding.R
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import paywall.Spacing

@Composable
fun GrammarTestContent(
    modifier: Modifier = Modifier,
    context: Context,
    onBtnClick: () -> Unit,
) {
    // Spacing.top is applied before the children are placed, so the whole page, button included,
    // starts below that offset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.top),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) hands the Box all the height the button leaves free, which keeps the button
        // at the bottom on any screen size.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ob_grammar_test),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
            // The column wraps its content and is centred by the Box. Its top padding counts as
            // part of its size, so the text block sits lower than the image centre by half of
            // topSpacing.
            Column(
                modifier = Modifier
                    .padding(top = AppDimens.topSpacing)
                    .padding(horizontal = AppDimens.spacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Explicit fontSize and fontWeight take precedence over the matching fields of the
                // h5 style, so only its other attributes still apply.
                Text(
                    text = context.getString(app.onboarding.R.string.ob_grammar_test_ready),
                    fontSize = 23.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                // A lineHeight equal to the 15.sp font size sets wrapped lines with no extra
                // leading.
                Text(
                    text = context.getString(app.onboarding.R.string.ob_grammar_test_ask),
                    modifier = Modifier
                        .padding(horizontal = AppDimens.horizontalPadding),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp,
                    style = MaterialTheme.typography.body1
                )

            }
        }

        // Unlike the first page's button, this one sets its background and text colours explicitly
        // from AppColors.
        ArrowButton(
            modifier = Modifier.padding(bottom = AppDimens.spacing),
            text = context.getString(app.onboarding.R.string.ob_btn_continue),
            backgroundColor = AppColors.buttonContainer,
            textColor = AppColors.buttonContent,
        ) {
            onBtnClick()
        }
    }
}
