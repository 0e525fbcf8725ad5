/*
 * Animates the pager back one page and records the page index it ends on.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun PrevPageCoroutine(pagerState: PagerState,  getCurrentIndex: MutableState<Int>) {
    // Clamped at zero, so on the first page the pager stays where it is.
    val prevPage = (pagerState.currentPage - 1).coerceAtLeast(0)
    pagerState.animateScrollToPage(prevPage)
    getCurrentIndex.updateIndex(pagerState.currentPage)
}
