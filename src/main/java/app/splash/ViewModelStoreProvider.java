/*
 * Zero-argument function that resolves the ViewModelStore of whatever owner ownerProducer returns.
 * It runs each time the view model lazy needs the store, so it always reads the owner's current
 * store.
 */
package app.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    
    public final kotlin.jvm.functions.Function0 ownerProducer;
    
    
    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    
    
    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner; a Fragment, as FragmentProvider
        // returns, is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // Throws NullPointerException if the owner returns a null store.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
