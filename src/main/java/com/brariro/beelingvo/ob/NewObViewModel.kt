/*
 * Builds the ordered list of onboarding steps and exposes it, the weekly product and two
 * remote-config values as flows. On creation one coroutine fetches products, emits the one with
 * sku "beelingvo_week" to weekFlow, then loads the grammar test and emits the step list to
 * optionsFlow. optionsFlow therefore emits only after getProductsInfo returns. Both shared flows
 * replay their last value, so collectors that subscribe later still receive it.
 * showCloseOnLastPage and lastBtnText are cold flows: each collection makes a fresh remote-config
 * fetch and emits one value.
 */
package com.brariro.beelingvo.ob

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brariro.beelingvo.ob.entity.LikeMostOption
import com.brariro.beelingvo.ob.entity.PreferOption
import app.rating.RatingPrompt
import newwords.data.BillingService
import billing2.ProductInfo
import grammar.GrammarTestHolder
import grammar.load
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.model.OnboardingStep
import app.prefs.LanguageProvider
import app.remoteconfig.RemoteConfigHolder
import app.remoteconfig.RemoteConfigProvider
import app.billing.task.CoreHelper
import app.prefs.EventLogger
import app.prefs.PreferencesStore
import app.prefs.ReminderSettings
import app.prefs.ResultRepository
import prefs.DatabaseSeeder
import java.util.Date

/**
 * Suppresses the lint warning about a ViewModel holding a Context, which is kept so the grammar
 * test can be loaded.
 */
@SuppressLint("StaticFieldLeak")
class NewObViewModel(
    private val context: Context,
    private val grammarRepository: GrammarTestHolder,
    private val resourceProvider: LanguageProvider,
    @JvmField val preferences: PreferencesStore,
    @JvmField val navigator: RatingPrompt,
    internal val billingManager: BillingService,
    @JvmField val dailyTaskInteractor: DatabaseSeeder,
    @JvmField val settingsManager: ReminderSettings,
    @JvmField val sessionProvider: CoreHelper,
    @JvmField val analyticManager: EventLogger,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val remoteConfigTextProvider: RemoteConfigHolder
) : ViewModel() {

    val optionsFlow = MutableSharedFlow<List<OnboardingStep>>(replay = 1)
    val weekFlow = MutableSharedFlow<ProductInfo>(replay = 1)

    val showCloseOnLastPage: Flow<Boolean> = flow {
        val show =
            when (val r =
                remoteConfigProvider.remoteConfig.fetchFlag("android_ob_close_enabled")) {

                is ResultRepository.Result.Success -> {
                    r.value
                }

                else -> {
                    // Any result other than Success falls back to true, so the close button is
                    // shown unless the flag is fetched successfully.
                    true
                }
            }
        emit(show)

    }

    val lastBtnText: Flow<String> = flow {
        // A result other than Success yields an empty title instead of failing the flow.
        val text =
            when (val r =
                remoteConfigTextProvider.remoteConfig.fetchString("android_ob_purchase_btn_title")) {

                is ResultRepository.Result.Success -> {
                    r.value
                }

                else -> {
                    ""
                }
            }

        emit(text)

    }

    /**
     * Set once when the view model is constructed.
     */
    val createdAt = Date()

    init {
        viewModelScope.launch {
            // If no product has that sku, weekFlow gets no value, but the step list is still
            // loaded.
            billingManager.getProductsInfo().firstOrNull { it.sku == "beelingvo_week" }?.let {
                weekFlow.emit(it)
            }
            // The paywall step is added only when hasPremiumAccess() returns false, since that
            // value arrives as isNewDay.
            loadOnboardingItems(preferences.hasPremiumAccess())
        }
    }

    /**
     * Steps come in a fixed order: five intro steps, then one GrammarTestStep per test question,
     * then a splash, then three LikeMostStep screens each ending with NONE, then genres and
     * topics, then four closing steps. For a 10-question test that gives 5+10+1+3+2+4 = 25 steps,
     * or 26 with the paywall.
     */
    private suspend fun loadOnboardingItems(isNewDay: Boolean) {
        val gtest = grammarRepository.load(context)

        val list = mutableListOf<OnboardingStep>(
            OnboardingStep.StartStep.INSTANCE,
            OnboardingStep.LanguageStep.INSTANCE,
            OnboardingStep.LearningGoalStep.INSTANCE,
            OnboardingStep.LevelStep.INSTANCE,
            OnboardingStep.GrammarTestIntroStep.INSTANCE
        )
        // A test with no questions adds no steps here, so GrammarTestIntroStep is followed
        // directly by SplashStep.
        list.addAll(gtest.questions.map { OnboardingStep.GrammarTestStep(it) })
        list.add(OnboardingStep.SplashStep.INSTANCE)


        list.add(
            OnboardingStep.LikeMostStep(
                listOf(
                    LikeMostOption.CALIFORNICATION,
                    LikeMostOption.GAMES,
                    LikeMostOption.SRARTREK,
                    LikeMostOption.NONE
                )
            )
        )

        list.add(
            OnboardingStep.LikeMostStep(
                listOf(
                    LikeMostOption.INTERSTELLAR,
                    LikeMostOption.ESCAPE,
                    LikeMostOption.LION,
                    LikeMostOption.NONE
                )
            )
        )


        list.add(
            OnboardingStep.LikeMostStep(
                listOf(
                    LikeMostOption.FRIENDS,
                    LikeMostOption.HARRY,
                    LikeMostOption.FORREST,
                    LikeMostOption.NONE
                )
            )
        )
        list.add(
            OnboardingStep.PreferGenresStep(
                PreferOption.getGenres()
            )
        )
        list.add(
            OnboardingStep.PreferTopicsStep(
                PreferOption.getTopics()
            )
        )

        list.add(OnboardingStep.HowMuchStep.INSTANCE)
        list.add(OnboardingStep.TimeStep.INSTANCE)
        list.add(OnboardingStep.LoadingStep.INSTANCE)
        list.add(OnboardingStep.SummaryStep.INSTANCE)

        // When the paywall is present, it is always the final step, after SummaryStep.
        if (!isNewDay) {
            list.add(OnboardingStep.PaywallStep.INSTANCE)
        }

        // This list is emitted once per view model.
        optionsFlow.emit(list)
    }


}
