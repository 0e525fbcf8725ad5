package selling;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.k_2;
import lc.l_2;

/**
 * Looks the store up on every call; the producer must return a ViewModelStoreOwner or the cast
 * fails.
 */
public final class ViewModelStoreProvider extends l_2 implements kc.a_2 {
    public final kc.a_2 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        k_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(kc.a_2 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
