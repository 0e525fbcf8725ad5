/*
 * Triggers OnboardingPagesKt.scrollToPage from a no-argument callback, using a view model, pager
 * state, loading flag, page index state and list of onboarding steps supplied to the constructor.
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

public final class RefreshListAction extends Lambda implements Function0 {

    public final OnboardingViewModel scope;

    public final PagerState repository;

    public final LoadingFlag<Boolean> loadingState;

    public final MutableState<Integer> pageIndexState;

    /**
     * The State object itself is stored rather than its current list, so the list is not fixed at
     * construction.
     */
    public final State<List<OnboardingStep>> itemsState;

    public RefreshListAction(OnboardingViewModel onboardingViewModel, PagerState pagerState, LoadingFlag<Boolean> loadingFlag, MutableState<Integer> mutableState, State<? extends List<? extends OnboardingStep>> state) {
        super(0);
        scope = onboardingViewModel;
        repository = pagerState;
        loadingState = loadingFlag;
        pageIndexState = mutableState;
        itemsState = (State<List<OnboardingStep>>) (State) state;
    }

    @Override
    public Object invoke() {
        // Returns Unit after the call; no state is updated here directly.
        OnboardingPagesKt.scrollToPage(scope, repository, loadingState, pageIndexState, itemsState);
        return Unit.INSTANCE;
    }
}
