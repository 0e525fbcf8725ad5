/*
 * Lazily supplies a ViewModelStore: each invoke asks the wrapped producer for its owner and
 * returns that owner's store, so the owner is looked up at call time rather than at construction.
 */
package app.ui.topics;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
