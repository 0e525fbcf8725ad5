package app.reader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing.task.CoreHelper;
import app.di.ServiceComponentHolder;

/**
 * Builds the reader view model by hand from what the component holder carries.
 */
public final class PopupViewModelFactory implements ViewModelProvider.Factory {

    public final BookReaderViewModel.ReaderCallbacks componentHolder;
    public final int popupId;

    public PopupViewModelFactory(BookReaderViewModel.ReaderCallbacks componentHolder, int componentId) {
        this.componentHolder = componentHolder;
        this.popupId = componentId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        BookReaderViewModel.ReaderCallbacks component1 = this.componentHolder;
        int component2 = this.popupId;
        // The holder must be a ServiceComponentHolder, or the cast throws.
        ServiceComponentHolder component = (ServiceComponentHolder) component1;
        // A new TextNormalizer and CoreHelper are built for each view model; the other arguments
        // come from the holder.
        return (T) new BookReaderViewModel(component2, component.router, new TextNormalizer(component.context, component.languagePreferences), component.booksRepository, new CoreHelper(component.ratingPrompt, component.preferences), component.appScope);
    }
}
