/*
 * When invoked, passes the current ObResult from uiState to the onResult callback.
 */
package app.onboarding2;

import androidx.compose.runtime.State;

import app.model.ObResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallbackAction extends Lambda implements Function0 {
    public final Function1<ObResult, Unit> onResult;
    public final State<ObResult> uiState;

    public SelectionCallbackAction(Function1<? super ObResult, Unit> onResult, State<ObResult> uiState) {
        super(0);
        this.onResult = (Function1<ObResult, Unit>) onResult;
        this.uiState = uiState;
    }

    public final Object invoke() {
        // The state is read at call time, so the callback gets the value current at the click, not
        // the one present at construction.
        this.onResult.invoke(this.uiState.getValue());
        return Unit.INSTANCE;
    }
}
