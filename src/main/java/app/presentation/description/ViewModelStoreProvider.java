/*
 * Supplies a ViewModelStore on demand by calling the owner producer each time and reading its
 * store, so the owner is resolved when the view model is created rather than at construction.
 */
package app.presentation.description;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override // kc.a_2
    public final ViewModelStore invoke() {
        // The producer's result must be a ViewModelStoreOwner, as a Fragment is; the following
        // check fails fast if the store is null.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
