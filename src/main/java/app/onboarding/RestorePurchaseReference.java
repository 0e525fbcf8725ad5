package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import util.PreconditionUtils;

public final class RestorePurchaseReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Bound to a view model; invoke casts the receiver, so it must be a NewObViewModel.
     */
    public RestorePurchaseReference(Object receiver) {
        super(0, receiver, NewObViewModel.class, "restorePurchase", "restorePurchase()V", 0);
    }

    @Override
    public Object invoke() {
        NewObViewModel viewModel = (NewObViewModel) this.receiver;
        // Launches in the view model scope and returns at once, without waiting for the restore.
        PreconditionUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RestorePurchaseLambda(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
