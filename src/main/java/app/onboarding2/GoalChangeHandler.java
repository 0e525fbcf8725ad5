/*
 * Receives a newly chosen ObGoal and stores it in goalState. It then calls
 * OnboardingPagesKt.scrollToPage with the captured scope, w5.m_2 value, Boolean flow, Integer
 * state and step list.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.brariro.beelingvo.ob.entity.ObGoal;

import java.util.List;

import app.model.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoalChangeHandler extends Lambda implements Function1 {
    public final State<List<OnboardingStep>> items;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final w5.m_2 refreshing;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex;
    public final MutableState<Integer> viewModel;
    public final MutableState<ObGoal> goalState;

    /**
     * Here selectedIndex holds the Boolean flow and viewModel the Integer state; they are passed
     * to scrollToPage in that order.
     */
    public GoalChangeHandler(MutableState<ObGoal> goalState, kotlinx.coroutines.CoroutineScope navigator, w5.m_2 refreshing, kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex, MutableState<Integer> viewModel, State<? extends List<? extends OnboardingStep>> items) {
        super(1);
        this.goalState = goalState;
        this.navigator = navigator;
        this.refreshing = refreshing;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.items = (State<List<OnboardingStep>>) (State) items;
    }

    public final Object invoke(Object value) {
        ObGoal obGoal = (ObGoal) value;
        // The goal is written before scrollToPage runs, so anything reading goalState during that
        // call sees the new value.
        this.goalState.setValue(obGoal);
        OnboardingPagesKt.scrollToPage(this.navigator, this.refreshing, this.selectedIndex, this.viewModel, this.items);
        return Unit.INSTANCE;
    }
}
