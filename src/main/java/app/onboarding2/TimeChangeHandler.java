/*
 * Stores a picked LocalTime in timeState. It then calls OnboardingPagesKt.scrollToPage with the
 * captured scope, w5.m_2 value, Boolean flow, Integer state and step list.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import j$.time.LocalTime;

import java.util.List;

import app.model.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeChangeHandler extends Lambda implements Function1 {
    public final State<List<OnboardingStep>> items;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final w5.m_2 refreshing;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex;
    public final MutableState<LocalTime> timeState;
    public final MutableState<Integer> viewModel;

    public TimeChangeHandler(MutableState<LocalTime> timeState, kotlinx.coroutines.CoroutineScope navigator, w5.m_2 refreshing, kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex, MutableState<Integer> viewModel, State<? extends List<? extends OnboardingStep>> items) {
        super(1);
        this.timeState = timeState;
        this.navigator = navigator;
        this.refreshing = refreshing;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.items = (State<List<OnboardingStep>>) (State) items;
    }

    public final Object invoke(Object value) {
        // A value other than LocalTime fails this cast with ClassCastException, while null passes
        // the cast and is stored as is.
        LocalTime localTime = (LocalTime) value;
        // Writing the time first means timeState already holds it when scrollToPage runs.
        this.timeState.setValue(localTime);
        OnboardingPagesKt.scrollToPage(this.navigator, this.refreshing, this.selectedIndex, this.viewModel, this.items);
        return Unit.INSTANCE;
    }
}
