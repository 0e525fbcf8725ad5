/*
 * Handles a continue click on the onboarding pages by scanning the current steps for a DoneStep.
 * If one is present it calls OnboardingPagesKt.scrollToPage with the scope, w5.m_2 value, Boolean
 * flow, Integer state and step list captured at construction; otherwise it hands the current
 * ObResult to onNext. The class keeps no state of its own and only forwards the objects it was
 * given.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.ObResult;
import app.model.OnboardingStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinueClickAction extends Lambda implements Function0 {
    public final State<List<OnboardingStep>> itemsState;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final Function1<ObResult, Unit> onNext;
    public final w5.m_2 refreshing;
    public final MutableState<Integer> selectedIndex;
    public final State<ObResult> uiState;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModel;

    public ContinueClickAction(Function1<? super ObResult, Unit> onNext, State<ObResult> uiState, State<? extends List<? extends OnboardingStep>> itemsState, kotlinx.coroutines.CoroutineScope navigator, w5.m_2 refreshing, kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModel, MutableState<Integer> selectedIndex) {
        super(0);
        this.onNext = (Function1<ObResult, Unit>) onNext;
        this.uiState = uiState;
        this.itemsState = (State<List<OnboardingStep>>) (State) itemsState;
        this.navigator = navigator;
        this.refreshing = refreshing;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }

    /**
     * An empty collection skips the loop and leaves hasDoneStep false, so onNext runs; an Iterable
     * that is not a Collection is always iterated. Example: steps [A, DoneStep, B] stop the scan
     * at the second element and lead to scrollToPage.
     */
    public final Object invoke() {
        boolean hasDoneStep = false;
        Iterable pagesValue = OnboardingPagesKt.pagesValue(this.itemsState);
        if (!(pagesValue instanceof Collection) || !((Collection) pagesValue).isEmpty()) {
            Iterator it = pagesValue.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next() instanceof OnboardingStep.DoneStep) {
                        hasDoneStep = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasDoneStep) {
            // The Boolean flow comes before the Integer state here, matching the order
            // scrollToPage takes them in the other handlers.
            OnboardingPagesKt.scrollToPage(this.navigator, this.refreshing, this.viewModel, this.selectedIndex, this.itemsState);
        } else {
            // uiState is read at click time, so onNext receives the latest ObResult rather than
            // one captured when the action was built.
            this.onNext.invoke(this.uiState.getValue());
        }
        return Unit.INSTANCE;
    }
}
