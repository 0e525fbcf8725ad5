package app.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.k_2;
import lc.l_2;

public final class ViewModelStoreProvider extends l_2 implements kc.a_2 {
    public final kc.a_2 ownerProvider;

    public ViewModelStoreProvider(kc.a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    /**
     * The supplier must return a ViewModelStoreOwner, or the cast throws; the store is looked up
     * again on every call.
     */
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke())
                .getViewModelStore();
        k_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
