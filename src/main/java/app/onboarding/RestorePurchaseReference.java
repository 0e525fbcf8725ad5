/*
 * Bound reference to NewObViewModel.restorePurchase that serves as the paywall's restore callback.
 * Each call starts the restore coroutine and returns without waiting for it.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RestorePurchaseReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public RestorePurchaseReference(Object receiver) {
        super(0, receiver, NewObViewModel.class, "restorePurchase", "restorePurchase()V", 0);
    }

    @Override
    public Object invoke() {
        NewObViewModel viewModel = (NewObViewModel) this.receiver;
        // The coroutine runs in viewModelScope, so clearing the view model cancels any restore
        // still in progress.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchaseLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
