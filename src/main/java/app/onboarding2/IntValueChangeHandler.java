/*
 * Takes a numeric value and stores it as an Int in indexState. It then calls
 * OnboardingPagesKt.scrollToPage with the captured scope, w5.m_2 value, Boolean flow, Integer
 * state and step list.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import app.model.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValueChangeHandler extends Lambda implements Function1 {
    public final MutableState<Integer> indexState;
    public final State<List<OnboardingStep>> items;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final w5.m_2 refreshing;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex;
    public final MutableState<Integer> viewModel;

    public IntValueChangeHandler(MutableState<Integer> indexState, kotlinx.coroutines.CoroutineScope navigator, w5.m_2 refreshing, kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex, MutableState<Integer> viewModel, State<? extends List<? extends OnboardingStep>> items) {
        super(1);
        this.indexState = indexState;
        this.navigator = navigator;
        this.refreshing = refreshing;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.items = (State<List<OnboardingStep>>) (State) items;
    }

    public final Object invoke(Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 would be
        // stored as 1.
        this.indexState.setValue(((Number) value).intValue());
        // The value is stored before this call, so indexState has already changed when
        // scrollToPage runs.
        OnboardingPagesKt.scrollToPage(this.navigator, this.refreshing, this.selectedIndex, this.viewModel, this.items);
        return Unit.INSTANCE;
    }
}
