/*
 * Draws the onboarding header as a fixed-height box with rounded bottom corners. Inside it, a
 * column holds a title area that fades between layouts chosen by the current StepTitle, with an
 * optional progress bar below it. A back button sits in the top-left corner. OnboardingHeader
 * picks the layout and passes the Context to the helper composables, which resolve their string
 * resources through it. The only output is the back-button click, which is forwarded through
 * onBackClick.
 */
package app.ui.widgets

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.StepTitle
import app.theme.AppColors
import app.theme.AppDimens
import com.brariro.beelingvo.ob.R

/**
 * AnimatedContent uses header as its target state, so a new value that is not equal to the old one
 * replays ContentFadeTransition. A null progress leaves the bar out of composition instead of
 * drawing it at zero.
 */
@Composable
@ExperimentalAnimationApi
fun OnboardingHeader(
    modifier: Modifier = Modifier,
    header: StepTitle,
    context: Context,
    progress: Float? = null,
    onBackClick: () -> Unit
) {
    // The height is fixed at 158 dp, so the title area gets whatever height the progress bar and
    // its padding leave over.
    Box(
        modifier = modifier.height(158.dp).background(
            color = AppColors.headerBackground,
            shape = RoundedCornerShape(0.dp, 0.dp, 14.dp, 14.dp)
        )
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Giving the title area weight(1f) makes it take the column's remaining height, which
            // pushes the progress bar to the bottom. The horizontal padding applies only to the
            // title.
            AnimatedContent(
                targetState = header,
                modifier = Modifier.weight(1f).padding(horizontal = AppDimens.contentPadding),
                transitionSpec = ContentFadeTransition
            ) { target ->
                when (target) {
                    // DefaultTitle draws nothing, but its weighted area still keeps its space.
                    StepTitle.DefaultTitle.INSTANCE -> Unit
                    // BlankTitle maps to the grammar-test pill, not to an empty area.
                    StepTitle.BlankTitle.INSTANCE -> GrammarTestHeader(context = context)
                    is StepTitle.TitleRes -> HeaderTitle(context = context, titleRes = target)
                    is StepTitle.TitleWithDescription -> HeaderTitleAndDescription(
                        context = context,
                        titleRes = target
                    )
                }
            }

            // When progress is null, the weighted title area alone fills the column.
            if (progress != null) {
                ProgressBar(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp).padding(horizontal = 20.dp),
                    progress
                )
            }
        }

        // The button is declared after the Column, so it is drawn on top of it, pinned to the
        // top-start corner whatever title is showing.
        IconButton(
            onClick = { onBackClick() },
            modifier = Modifier.align(Alignment.TopStart).padding(start = 10.dp, top = AppDimens.spacing)
        ) {
            Image(painterResource(R.drawable.ic_back), contentDescription = null)
        }

    }
}

/**
 * Centers a pill-shaped row holding an icon and a localized label. The 50 percent corner radius
 * makes the ends fully round, and the minimum height and width keep the pill from shrinking around
 * short text. The modifier applies to the outer Box.
 */
@Composable
fun GrammarTestHeader(modifier: Modifier = Modifier, context: Context) {
    Box(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.Center).heightIn(min = 42.dp).widthIn(min = 200.dp)
                .background(
                    color = AppColors.pillBackground,
                    shape = RoundedCornerShape(percent = 50)
                ).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.drawable.ic_test_header), contentDescription = null)
            Text(
                text = context.getString(R.string.ob_grammar_test_header),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = MaterialTheme.typography.subtitle1,
                color = AppColors.subtitleText,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The Box fills the whole weighted area, so Center places this single h5 title in its middle.
 */
@Composable
fun HeaderTitle(context: Context, titleRes: StepTitle.TitleRes) {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = context.getString(titleRes.titleRes),
            modifier = Modifier.align(Alignment.Center).padding(horizontal = AppDimens.spacing),
            style = MaterialTheme.typography.h5,
            color = AppColors.titleText,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks an h5 title over a smaller body2 description, both resolved from resource ids carried in
 * the StepTitle. The column fills only the width, so its vertical position is left to the
 * surrounding AnimatedContent.
 */
@Composable
fun HeaderTitleAndDescription(context: Context, titleRes: StepTitle.TitleWithDescription) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = context.getString(titleRes.titleRes),
            modifier = Modifier.padding(horizontal = AppDimens.spacing),
            style = MaterialTheme.typography.h5,
            color = AppColors.titleText,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = context.getString(titleRes.descrRes),
            modifier = Modifier.padding(horizontal = AppDimens.spacing),
            style = MaterialTheme.typography.body2,
            color = AppColors.titleText,
            textAlign = TextAlign.Center
        )
    }
}
