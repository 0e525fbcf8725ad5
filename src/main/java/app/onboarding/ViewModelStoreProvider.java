package app.onboarding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.l_2;

public final class ViewModelStoreProvider extends l_2 implements kc.a_2 {
    public final kc.a_2 ownerProducer;

    public ViewModelStoreProvider(kc.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner is fetched only when this runs, so it is not needed while the lazy is built.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        lc.k_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }


}
