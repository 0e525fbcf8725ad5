/*
 * Chooses what one pager page shows by matching its step, and wires each step's completion to the
 * shared selection state and to scrollToNextPage. Steps that collect a choice (goal, language,
 * level, reminder time, exercise count) store it before advancing; the rest just advance. The
 * summary step either ends onboarding or moves on, and the paywall ends it only through its close
 * action. Steps with no branch draw nothing.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brariro.beelingvo.ob.entity.ObGoal
import com.brariro.beelingvo.ob.entity.ObLevel
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import billing2.ProductInfo
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.ObResult
import app.model.OnboardingStep

@Composable
fun PagerScope.PagerPageContent(
    page: Int,
    isLoading: MutableStateFlow<Boolean>,
    productInfo: ProductInfo?,
    hasPurchase: Boolean,
    purchaseBtnText: String,
    onRestoreClick: () -> Unit,
    onObComplete: (ObResult) -> Unit,
    finalResult: State<ObResult>,
    onBuyClick: () -> Unit,
    pages: State<List<OnboardingStep>>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    currentPageState: MutableState<Int>,
    derivedContext: State<Context>,
    selectedGoal: MutableState<ObGoal?>,
    selectedLanguage: MutableState<String>,
    selectedLevel: MutableState<ObLevel?>,
    selectedReminderTime: MutableState<LocalTime>,
    exercisesCount: MutableState<Int?>
) {
    // Singleton steps are matched by equality with their INSTANCE, and steps carrying data are
    // matched by type so their question or options can be read. Indexing by page relies on the
    // pager count coming from the same list.
    when (val currentStep = pages.value[page]) {
        OnboardingStep.StartStep.INSTANCE -> FirstPageContent {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.LearningGoalStep.INSTANCE -> GoalList(context = derivedContext.value) { goal ->
            selectedGoal.value = goal
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        // This page gets no context argument; the code it reports becomes selectedLanguage, from
        // which OnboardingScreen builds the localized context for later pages.
        OnboardingStep.LanguageStep.INSTANCE -> LanguageSelectionPage { language ->
            selectedLanguage.value = language
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.LevelStep.INSTANCE -> ObLevelList(context = derivedContext.value) { level ->
            selectedLevel.value = level
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.GrammarTestIntroStep.INSTANCE -> GrammarTestContent(context = derivedContext.value) {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        is OnboardingStep.GrammarTestStep -> QuestionContent(question = currentStep.question) {
            // No answer is written to the shared state here; the callback only advances.
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.SplashStep.INSTANCE -> WellDoneContent(context = derivedContext.value) {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        is OnboardingStep.LikeMostStep -> LikeMostScreen(
            options = currentStep.options,
            context = derivedContext.value
        ) {
            // This and the two options pages below write nothing to the shared state; their
            // callbacks only advance.
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        is OnboardingStep.PreferGenresStep -> OptionsPage(
            options = currentStep.options,
            context = derivedContext.value
        ) {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        is OnboardingStep.PreferTopicsStep -> OptionsPage(
            options = currentStep.options,
            context = derivedContext.value
        ) {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.TimeStep.INSTANCE -> ReminderPicker(context = derivedContext.value) { reminderTime ->
            selectedReminderTime.value = reminderTime
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        // exercisesCount is read only by the summary step, as its minutes value.
        OnboardingStep.HowMuchStep.INSTANCE -> AmountPicker(context = derivedContext.value) { count ->
            exercisesCount.value = count
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        // isLoading is true here once scrollToNextPage has moved onto this step, so the plan can
        // start; its callback advances to the following page.
        OnboardingStep.LoadingStep.INSTANCE -> ObPageLearningPlan(
            modifier = Modifier.fillMaxSize(),
            context = derivedContext.value,
            startTrigger = isLoading
        ) {
            scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
        }
        OnboardingStep.SummaryStep.INSTANCE -> {
            val context = derivedContext.value
            // Missing choices show as empty text and 0 minutes rather than failing.
            val goalText = selectedGoal.value?.let { derivedContext.value.getString(it.goalRes) } ?: ""
            val levelText = selectedLevel.value?.let { derivedContext.value.getString(it.levelTitleRes) } ?: ""
            PersonalPlanCard(
                context = context,
                goal = goalText,
                level = levelText,
                minutes = exercisesCount.value ?: 0
            ) {
                // Without a paywall in the list, the summary ends onboarding with the current
                // result; otherwise it advances one page.
                if (OnboardingStep.PaywallStep.INSTANCE !in pages.value) {
                    onObComplete(finalResult.value)
                } else {
                    scrollToNextPage(coroutineScope, pagerState, isLoading, currentPageState, pages)
                }
            }
        }
        OnboardingStep.PaywallStep.INSTANCE -> {
            val context = derivedContext.value
            // With no productInfo the screen gets 0 trial days and an empty price. The close
            // button is shown only when hasPurchase is true, and closing ends onboarding with the
            // current result; buying is handed to onBuyClick.
            PurchaseScreen(
                context = context,
                trialDays = productInfo?.trialPeriod?.count ?: 0,
                price = productInfo?.price ?: "",
                showClose = hasPurchase,
                btnTitle = purchaseBtnText,
                onRestoreClick = onRestoreClick,
                onClose = { onObComplete(finalResult.value) },
                onBtnClick = onBuyClick
            )
        }
        else -> {}
    }
}
