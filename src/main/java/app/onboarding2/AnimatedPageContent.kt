/*
 * Draws the onboarding header for the current pager page, with the current step's title and a
 * progress fraction. Its callback steps one page back, setting currentPageState before the pager
 * animates there.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.OnboardingStep
import app.ui.widgets.OnboardingHeader

@Composable
fun AnimatedVisibilityScope.AnimatedPageContent(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    currentPageState: MutableState<Int>,
    context: State<Context>,
    pages: State<List<OnboardingStep>>
) {
    val derivedContext = context.value
    val topBarType = pages.value[pagerState.currentPage].title
    // Progress runs from 0 on the first page to 1 on the last; with five pages, page 2 gives 2f /
    // 4 = 0.5.
    val fraction = pagerState.currentPage.toFloat() / pages.value.lastIndex

    OnboardingHeader(
        header = topBarType,
        context = derivedContext,
        progress = fraction
    ) {
        coroutineScope.launch {
            val previousPage = pagerState.currentPage - 1
            // On page 0 going back does nothing.
            if (previousPage < 0) return@launch
            currentPageState.value = previousPage
            pagerState.animateScrollToPage(previousPage)
        }
    }
}
