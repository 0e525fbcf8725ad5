/*
 * Shows an onboarding page that animates a learning-plan progress ring from 0 to 100 % and then
 * calls onComplete. A shared Animatable drives everything: the ring's arc and percentage label,
 * and each step row's fade and checked state. The animation starts only when startTrigger emits
 * true, and onComplete fires after the animation and a short pause.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import com.brariro.beelingvo.ob.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlin.math.roundToInt

@ExperimentalAnimationApi
@Composable
fun ObPageLearningPlan(
    modifier: Modifier = Modifier,
    context: Context,
    startTrigger: Flow<Boolean>,
    onComplete: () -> Unit,
) = Column(
    modifier = modifier.background(AppColors.background),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally) {

    // The collection below is launched into this scope rather than the effect's own, so its
    // lifetime is tied to this composable leaving composition.
    val scope = rememberCoroutineScope()
    val progress = remember { Animatable(0f) }
    LaunchedEffect(startTrigger) {
        // Runs the plan animation once, on the first true value of the trigger
        startTrigger.filter { it }.take(1).onEach {
            // Total time from trigger to onComplete is about 350 + 3000 + 500 = 3850 ms; linear
            // easing makes progress grow evenly with time.
            delay(350)
            progress.animateTo(1f, tween(durationMillis = 3000, easing = LinearEasing))
            delay(500)
            onComplete()
        }.launchIn(scope)
    }

    Text(text = context.getString(R.string.ob_learning_plan_title),
        modifier = Modifier.padding(top = AppDimens.titleTopPadding),
        color = AppColors.title,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5)

    // Reading progress.value here and in the step list makes these parts recompose on every
    // animation frame.
    ProgressRing(
        modifier = Modifier
            .padding(top = 92.dp)
            .size(140.dp),
        progress = progress.value
    )

    val steps = listOf(
        R.string.ob_learning_steps_one,
        R.string.ob_learning_steps_two,
        R.string.ob_learning_steps_three,
        R.string.ob_learning_steps_four,
    ).map { context.getString(it) }

    Column(modifier = Modifier
        .padding(horizontal = 72.dp)
        .padding(top = 48.dp)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Each step row takes its alpha and checked state from the same progress, so the rows
        // reveal in order as the ring fills.
        steps.mapIndexed { i, text ->
            val index = i.toFloat() + 1
            // Alpha is progress + 1/i, clamped to [1/(i+1), 1]. For i = 0, 1f / 0f is Infinity, so
            // the row clamps to 1. Row i = 1 also stays at 1. Row i = 2 starts at 0.5 and reaches
            // 1 at progress 0.5. Row i = 3 starts near 0.33 and reaches 1 at about 0.67.
            val currentProgress = progress.value + (1f / i.toFloat())
            // A step is checked once progress reaches index / 4, so the four steps turn active at
            // 0.25, 0.5, 0.75 and 1.0.
            LearningStep(text = text,
                alpha = currentProgress.coerceIn((1f / index)..1f),
                active = index / steps.size <= progress.value)
        }
    }
}

@Composable
fun ProgressRing(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // The ring is drawn behind the Box, so the percentage text inside sits over the ring.
    Box(
        modifier = modifier.drawBehind {
            drawCircle(
                color = AppColors.ringTrack,
                style = Stroke(width = 11.dp.toPx())
            )

            // Starting at -90 degrees puts the arc's origin at twelve o'clock, and it sweeps
            // clockwise; progress 0.25 gives a 90 degree quarter arc.
            drawArc(
                color = AppColors.ringProgress,
                startAngle = -90f,
                sweepAngle = 360 * progress,
                useCenter = false,
                style = Stroke(width = 11.dp.toPx())
            )
        },
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 30.dp),
            text = buildAnnotatedString {
                // Progress is turned into a whole percentage, e.g. 0.456 becomes 45.6 and rounds
                // to 46. The percent sign is set in a smaller 16 sp span.
                append((progress * 100).roundToInt().toString())
                withStyle(SpanStyle(fontSize = 16.sp)) {
                    append(" %")
                }
            },
            color = AppColors.title,
            style = MaterialTheme.typography.h4,
        )
    }
}

@ExperimentalAnimationApi
@Composable
fun LearningStep(
    modifier: Modifier = Modifier,
    text: String,
    alpha: Float,
    active: Boolean,
) = Row(
    modifier = modifier.graphicsLayer { this.alpha = alpha },
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    Box(modifier = Modifier) {
        Image(
            painter = painterResource(id = R.drawable.ic_ob_plan_step_bg),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(15.dp)
        )

        // The check icon fades in over 500 ms on top of the 15 dp background icon when active
        // becomes true.
        androidx.compose.animation.AnimatedVisibility(
            modifier = Modifier
                .size(17.dp)
                .align(Alignment.Center),
            visible = active,
            enter = fadeIn(animationSpec = tween(500)),
            content = {
                Image(painterResource(R.drawable.ic_ob_plan_step), contentDescription = null, modifier = Modifier.size(17.dp))
            }
        )
    }

    // The weight animates between normal (400) and semi-bold (600), so intermediate weights such
    // as 500 appear during the transition.
    val weight by animateIntAsState(if (active) 600 else 400)

    Text(text = text,
        modifier = Modifier
            .padding(start = 12.dp),
        fontWeight = FontWeight(weight),
        style = MaterialTheme.typography.body1)
}
