/*
 * Handles a level pick: the chosen ObLevel is stored in levelState, then
 * OnboardingPagesKt.scrollToPage runs with the view model, pager state, loading flag, page index
 * state and step list captured by the constructor.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.brariro.beelingvo.ob.entity.ObLevel;

import java.util.List;

import app.model.OnboardingStep;
import app.pager.PagerState;
import app.state.LoadingFlag;
import app.viewmodel.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LevelSelectedHandler extends Lambda implements Function1 {

    public final MutableState<ObLevel> levelState;

    public final OnboardingViewModel scope;

    public final PagerState repository;

    public final LoadingFlag<Boolean> loadingState;

    public final MutableState<Integer> pageIndexState;

    public final State<List<OnboardingStep>> itemsState;

    public LevelSelectedHandler(MutableState<ObLevel> mutableState, OnboardingViewModel onboardingViewModel, PagerState pagerState, LoadingFlag<Boolean> loadingFlag, MutableState<Integer> mutableState2, State<? extends List<? extends OnboardingStep>> state) {
        super(1);
        levelState = mutableState;
        scope = onboardingViewModel;
        repository = pagerState;
        loadingState = loadingFlag;
        pageIndexState = mutableState2;
        // Unchecked cast through the raw State type to drop the wildcards; it is the same object,
        // so later updates to the step list are still seen through it.
        itemsState = (State<List<OnboardingStep>>) (State) state;
    }

    @Override
    public Object invoke(Object obj) {
        ObLevel obLevel = (ObLevel) obj;
        // A null level throws before levelState or the pager are touched.
        Intrinsics.checkNotNullParameter(obLevel, "it");
        levelState.setValue(obLevel);
        // The level is already written to levelState when scrollToPage runs.
        OnboardingPagesKt.scrollToPage(scope, repository, loadingState, pageIndexState, itemsState);
        return Unit.INSTANCE;
    }
}
