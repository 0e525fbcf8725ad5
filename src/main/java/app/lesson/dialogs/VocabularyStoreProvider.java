/*
 * Supplies the ViewModelStore for VocabularyLevelDialogFragment's lazy view model. Each invoke
 * asks the owner producer for the current owner and returns that owner's store, so the view model
 * is kept in the fragment's own store.
 */
package app.lesson.dialogs;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VocabularyStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.ownerProducer.invoke().getViewModelStore();
        return viewModelStore;
    }

    public VocabularyStoreProvider(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
