/*
 * Supplies the animated header's title transition: the incoming title fades in over 200 ms after a
 * 300 ms delay, while the outgoing title vanishes at once.
 */
package app.ui.widgets

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import app.model.StepTitle

/**
 * Implementing the function type lets this object be passed directly as an AnimatedContent
 * transitionSpec.
 */
@ExperimentalAnimationApi
object ContentFadeTransition : (AnimatedContentTransitionScope<StepTitle>) -> ContentTransform {
    override operator fun invoke(scope: AnimatedContentTransitionScope<StepTitle>): ContentTransform {
        // The zero-length fade-out keeps old and new titles from overlapping, which leaves the
        // header empty for 300 ms between them.
        return fadeIn(tween(durationMillis = 200, delayMillis = 300)) with
                fadeOut(tween(durationMillis = 0, delayMillis = 0))
    }
}
