/*
 * Runs OnboardingPagesKt.scrollToPage with the scope, w5.m_2 value, Boolean flow, Integer state
 * and step list captured at construction each time it is invoked.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import app.model.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final State<List<OnboardingStep>> items;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final w5.m_2 refreshing;
    /**
     * Despite the name, this is the Boolean flow; the Integer state sits in viewModel, and both go
     * to scrollToPage in that order.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex;
    public final MutableState<Integer> viewModel;

    public RetryAction(kotlinx.coroutines.CoroutineScope navigator, w5.m_2 refreshing, kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedIndex, MutableState<Integer> viewModel, State<? extends List<? extends OnboardingStep>> items) {
        super(0);
        this.navigator = navigator;
        this.refreshing = refreshing;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.items = (State<List<OnboardingStep>>) (State) items;
    }

    /**
     * Every invocation makes the same call; items is passed as a State, so later changes to the
     * step list reach scrollToPage.
     */
    public final Object invoke() {
        OnboardingPagesKt.scrollToPage(this.navigator, this.refreshing, this.selectedIndex, this.viewModel, this.items);
        return Unit.INSTANCE;
    }
}
