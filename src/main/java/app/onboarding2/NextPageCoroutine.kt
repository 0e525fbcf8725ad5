/*
 * Suspends while the pager moves forward one page, recording the index before and after the
 * scroll, and raises willStart once the page it lands on is the start step.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.OnboardingStep

@OptIn(ExperimentalPagerApi::class)
suspend fun NextPageCoroutine(
    pagerState: PagerState,
    willStart: MutableStateFlow<Boolean>,
    getCurrentIndex: MutableState<Int>,
    stepsState: State<List<OnboardingStep>>
) {
    getCurrentIndex.updateIndex(pagerState.currentPage)

    // The target is clamped to the last page, so with 5 pages, page 4 gives 4+1=5, which is
    // clamped back to 4.
    val nextPage = (pagerState.currentPage + 1)
        .coerceAtMost(stepsState.pagesValue().size - 1)
    pagerState.animateScrollToPage(nextPage)
    // Waits 300 ms after the scroll before currentPage is read again.
    delay(300)
    getCurrentIndex.updateIndex(pagerState.currentPage)

    // Reaching the start step raises the flag.
    if (stepsState.pagesValue()[pagerState.currentPage] == OnboardingStep.StartStep.instance ) {
        willStart.value = true
    }

}
