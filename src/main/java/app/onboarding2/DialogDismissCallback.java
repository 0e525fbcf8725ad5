/*
 * Hides a dialog and notifies its owner: each call hands visibleState and false to
 * PurchasePaywall.setStateFlag and then invokes onDismiss.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissCallback extends Lambda implements Function0 {

    public final Function0<Unit> onDismiss;

    public final MutableState<Boolean> visibleState;

    public DialogDismissCallback(Function0<Unit> onDismiss, MutableState<Boolean> visibleState) {
        super(0);
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        PurchasePaywall.setStateFlag(visibleState, false);
        // Runs after the flag update; any exception it throws leaves the state already cleared.
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
