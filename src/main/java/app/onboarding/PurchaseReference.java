/*
 * Bound reference to NewObViewModel.purchase that serves as the paywall's buy callback. Each
 * invocation launches the purchase coroutine in the view model's scope and returns immediately.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PurchaseReference(Object receiver) {
        super(0, receiver, NewObViewModel.class, "purchase", "purchase()V", 0);
    }

    @Override
    public Object invoke() {
        NewObViewModel viewModel = (NewObViewModel) this.receiver;
        // Launching in viewModelScope ties the work to the view model's lifetime, so it is
        // cancelled when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
