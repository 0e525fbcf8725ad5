/*
 * Closes a dialog: invoking it passes false for the captured visibleState to
 * PurchasePaywall.setStateFlag, then runs the onDismiss callback.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {

    public final Function0<Unit> onDismiss;

    public final MutableState<Boolean> visibleState;

    public DialogDismissAction(Function0<Unit> function0, MutableState<Boolean> mutableState) {
        super(0);
        onDismiss = function0;
        visibleState = mutableState;
    }

    @Override
    public Object invoke() {
        // The flag is set before onDismiss runs, so it is already false even if the callback
        // throws.
        PurchasePaywall.setStateFlag(visibleState, false);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
