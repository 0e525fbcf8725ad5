package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import util.PreconditionUtils;

public final class PurchaseReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PurchaseReference(Object receiver) {
        // Receiver must be a NewObViewModel, since invoke casts to it.
        super(0, receiver, NewObViewModel.class, "purchase", "purchase()V", 0);
    }

    @Override
    public Object invoke() {
        NewObViewModel viewModel = (NewObViewModel) this.receiver;
        // Returns at once; the purchase runs in the view model scope.
        PreconditionUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PurchaseLambda(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
