/*
 * Forwards to OnboardingPagesKt.scrollToPage each time it is invoked, passing the captured view
 * model, pager state, loading flag, page index and steps state, and adds no logic of its own.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPageAction extends Lambda implements Function0 {

    public final OnboardingViewModel scope;

    public final PagerState repository;

    public final LoadingFlag<Boolean> loadingState;

    /**
     * The same page index state object is held by whoever built this action, so any change made to
     * it is visible to both.
     */
    public final MutableState<Integer> pageIndexState;

    public final State<List<OnboardingStep>> itemsState;

    public RefreshPageAction(OnboardingViewModel onboardingViewModel, PagerState pagerState, LoadingFlag<Boolean> loadingFlag, MutableState<Integer> mutableState, State<? extends List<? extends OnboardingStep>> state) {
        super(0);
        scope = onboardingViewModel;
        repository = pagerState;
        loadingState = loadingFlag;
        pageIndexState = mutableState;
        // Cast through raw State only to fit the field's generic type.
        itemsState = (State<List<OnboardingStep>>) (State) state;
    }

    @Override
    public Object invoke() {
        OnboardingPagesKt.scrollToPage(scope, repository, loadingState, pageIndexState, itemsState);
        return Unit.INSTANCE;
    }
}
