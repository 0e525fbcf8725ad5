package app.presentation.description;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.k_2;
import lc.l_2;

public final class ViewModelStoreProvider extends l_2 implements kc.a_2 {
    public final kc.a_2 ownerProducer;

    public ViewModelStoreProvider(kc.a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override // kc.a_2
    public final ViewModelStore invoke() {
        // The store is looked up on each call. The producer's result must be a
        // ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        k_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
