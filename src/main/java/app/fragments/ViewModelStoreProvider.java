/*
 * Produces a ViewModelStore by calling the owner function and reading that owner's store, so the
 * lookup runs each time the view model lazy asks for it.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProvider;

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final ViewModelStore invoke() {
        // Throws ClassCastException if the function returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke())
                .getViewModelStore();
        // Throws NullPointerException with this message if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
