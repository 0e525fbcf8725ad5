/*
 * Function0 that asks ownerProducer for an owner on each call and returns that owner's
 * ViewModelStore; SellingFragment passes it to its view model lazy.
 */
package selling;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
