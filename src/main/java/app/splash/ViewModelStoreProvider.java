package app.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import lc.l_2;

/**
 * Looks the store up lazily, so the owner is asked only when the view model is first needed.
 */
public final class ViewModelStoreProvider extends l_2 implements kc.a_2 {
    
    public final kc.a_2 ownerProducer;
    
    
    public ViewModelStoreProvider(kc.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    
    @Override
    public Object invoke() {
        // The produced owner must be a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        lc.k_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
