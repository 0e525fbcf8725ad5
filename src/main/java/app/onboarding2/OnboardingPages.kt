/*
 * Hosts the onboarding flow: a horizontal pager of steps collected from a flow, with a fading
 * header on top. OnboardingScreen keeps the user's choices in remembered state, hands them to
 * PagerPageContent for each page and folds them into an ObResult. Pages change only through
 * scrollToNextPage and the header's back action, because DragDisabled swallows swipes. Both write
 * currentPageState, which together with the pager's own page decides whether pages use the
 * localized context. The background animates to the accent colour on the summary and paywall
 * steps.
 */
package app.onboarding2

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Velocity
import androidx.constraintlayout.compose.ConstraintLayout
import com.brariro.beelingvo.ob.entity.ObGoal
import com.brariro.beelingvo.ob.entity.ObLevel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import billing2.ProductInfo
import java.time.LocalTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.Language
import app.model.ObResult
import app.model.OnboardingStep
import app.model.StepTitle
import app.theme.AppColors

/**
 * The page index is held twice: pagerState.currentPage follows the scroll animation, while
 * currentPageState is set to the target page before the animation starts.
 */
@SuppressLint("NewApi")
@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    pagesFlow: Flow<List<OnboardingStep>>,
    productInfo: ProductInfo?,
    hasPurchase: Boolean,
    purchaseBtnText: String,
    onBuyClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onObComplete: (ObResult) -> Unit
) {
    val context = LocalContext.current
    // Set by scrollToNextPage, true only after moving onto the loading step, and passed to that
    // step as its start trigger.
    val isLoading = remember { MutableStateFlow(false) }
    // The initial empty list sends the first composition into the empty branch below until the
    // flow emits.
    val pages = pagesFlow.collectAsState(initial = emptyList())

    val selectedLanguage = remember { mutableStateOf("en") }
    val currentPageState = remember { mutableStateOf(0) }
    val selectedGoal = remember { mutableStateOf<ObGoal?>(null) }
    val selectedLevel = remember { mutableStateOf<ObLevel?>(null) }
    val exercisesCount = remember { mutableStateOf<Int?>(null) }
    val selectedReminderTime = remember { mutableStateOf(LocalTime.of(19, 0)) }

    // Completion callbacks read this rather than the composition, so the result holds the
    // selections at that moment; exercisesCount is not part of it.
    val finalResult = derivedStateOf {
        ObResult(
            selectedGoal.value,
            Language(selectedLanguage.value, ""),
            selectedLevel.value,
            selectedReminderTime.value
        )
    }

    // Every pages.value[...] lookup below depends on this return, since an empty list has no
    // current page; no pager state is created until steps arrive.
    if (pages.value.isEmpty()) {
        Box(Modifier)
        return
    }

    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // These two steps use the accent background; every other step uses the regular background.
    val backgroundColor = if (pages.value[pagerState.currentPage] is OnboardingStep.SummaryStep
        || pages.value[pagerState.currentPage] is OnboardingStep.PaywallStep
    ) {
        AppColors.accent
    } else {
        AppColors.background
    }
    val animatedBackgroundColor by animateColorAsState(targetValue = backgroundColor)

    // Pages after the language selection are shown in the selected language
    val derivedContext = remember {
        derivedStateOf {
            // Taking the smaller index keeps the original context when moving forward off the
            // language step until the pager has scrolled away, and switches back at once when
            // returning to it. With the language step at index 2, pages 0 to 2 use the original
            // context and page 3 onward the selected locale. If the list has no language step,
            // indexOf gives -1 and every page is localized.
            if (minOf(pagerState.currentPage, currentPageState.value)
                <= pages.value.indexOf(OnboardingStep.LanguageStep.INSTANCE)
            ) {
                context
            } else {
                val locale = Locale(selectedLanguage.value)
                // This also changes the process-wide default locale, not only the returned
                // context.
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.setLocale(locale)
                context.createConfigurationContext(configuration)
            }
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(animatedBackgroundColor)
    ) {
        val (topSection, pager) = createRefs()

        // The pager is linked to the parent's top and bottom through the footer constraints, and
        // DragDisabled leaves page changes to the navigation helpers.
        HorizontalPager(
            count = pages.value.size,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pager, FooterConstraints)
                .nestedScroll(DragDisabled)
        ) { page ->
            PagerPageContent(
                page = page,
                isLoading = isLoading,
                productInfo = productInfo,
                hasPurchase = hasPurchase,
                purchaseBtnText = purchaseBtnText,
                onRestoreClick = onRestoreClick,
                onObComplete = onObComplete,
                finalResult = finalResult,
                onBuyClick = onBuyClick,
                pages = pages,
                coroutineScope = coroutineScope,
                pagerState = pagerState,
                currentPageState = currentPageState,
                derivedContext = derivedContext,
                selectedGoal = selectedGoal,
                selectedLanguage = selectedLanguage,
                selectedLevel = selectedLevel,
                selectedReminderTime = selectedReminderTime,
                exercisesCount = exercisesCount
            )
        }

        // The header shows only for steps whose title is not the default one, and it fades in and
        // out as the page changes.
        AnimatedVisibility(
            visible = pages.value[pagerState.currentPage].title != StepTitle.DefaultTitle.INSTANCE,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(topSection, TopConstraints),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AnimatedPageContent(
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                currentPageState = currentPageState,
                context = derivedContext,
                pages = pages
            )
        }
    }
}

// Takes up the pager's drags and flings, so that swiping stays off.
private object DragDisabled : NestedScrollConnection {
    /**
     * Returning the whole offset marks it consumed before the pager sees it; programmatic
     * animateScrollToPage calls do not go through this.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource) = available
    override suspend fun onPreFling(available: Velocity) = available
}

/**
 * Moves one page forward and does nothing on the last page; it sets currentPageState before
 * animating, so state derived from it sees the target at once.
 */
fun scrollToNextPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    isLoading: MutableStateFlow<Boolean>,
    currentPageState: MutableState<Int>,
    pages: State<List<OnboardingStep>>
) {
    coroutineScope.launch {
        val nextPage = pagerState.currentPage + 1
        if (nextPage > pages.value.lastIndex) return@launch
        // Written on every move, so leaving the loading step resets it to false.
        isLoading.value = pages.value[nextPage] == OnboardingStep.LoadingStep.INSTANCE
        currentPageState.value = nextPage
        pagerState.animateScrollToPage(nextPage)
    }
}
