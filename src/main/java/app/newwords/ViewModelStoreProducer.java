/*
 * Kotlin no-argument function that returns the ViewModelStore of the owner its wrapped producer
 * supplies. It asks the producer for the owner again on every call.
 */
package app.newwords;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreProducer(Function0<ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner owner = ownerProducer.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // Throws at once with a Kotlin null-check error if the owner returns no store, instead of
        // passing null on.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }
}
