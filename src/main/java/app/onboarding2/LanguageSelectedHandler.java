/*
 * Handles a language choice: the chosen string is written into languageState and then
 * OnboardingPagesKt.scrollToPage is called with the captured view model, pager state, loading
 * flag, page index and step list. All six values are captured at construction and reused on every
 * call.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import app.model.OnboardingStep;
import app.pager.PagerState;
import app.state.LoadingFlag;
import app.viewmodel.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedHandler extends Lambda implements Function1 {

    public final MutableState<String> languageState;

    public final OnboardingViewModel scope;

    public final PagerState repository;

    public final LoadingFlag<Boolean> loadingState;

    public final MutableState<Integer> pageIndexState;

    public final State<List<OnboardingStep>> itemsState;

    public LanguageSelectedHandler(MutableState<String> languageState, OnboardingViewModel onboardingViewModel, PagerState pagerState, LoadingFlag<Boolean> loadingFlag, MutableState<Integer> pageIndexState, State<? extends List<? extends OnboardingStep>> state) {
        super(1);
        this.languageState = languageState;
        scope = onboardingViewModel;
        repository = pagerState;
        loadingState = loadingFlag;
        this.pageIndexState = pageIndexState;
        // The double cast only widens the wildcard type for the field; the same State object is
        // stored and no list is copied.
        itemsState = (State<List<OnboardingStep>>) (State) state;
    }

    @Override
    public Object invoke(Object obj) {
        String lang = (String) obj;
        // A null choice throws here, so languageState is never set to null.
        Intrinsics.checkNotNullParameter(lang, "lang");
        languageState.setValue(lang);
        OnboardingPagesKt.scrollToPage(scope, repository, loadingState, pageIndexState, itemsState);
        return Unit.INSTANCE;
    }
}
