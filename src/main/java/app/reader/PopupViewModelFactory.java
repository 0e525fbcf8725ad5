package app.reader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing.task.CoreHelper;
import app.di.AppComponents;
import app.di.ServiceComponentHolder;

/**
 * Builds the reader view model by hand from the root component's providers.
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
        lc.k_2.e(modelClass, "modelClass");
        BookReaderViewModel.ReaderCallbacks component1 = this.componentHolder;
        int component2 = this.popupId;
        // The holder must be a ServiceComponentHolder, or the cast throws.
        AppComponents.ParentComponent component = ((ServiceComponentHolder) component1).component.parentComponent;
        // A new TextNormalizer and CoreHelper are built for each view model; the other arguments
        // come from the providers.
        return (T) new BookReaderViewModel(component2, component.rootComponent.readerRepositoryProvider.get(), new TextNormalizer(d0.e_2.a(component.rootComponent.applicationContextModule), component.rootComponent.languagePreferencesProvider.get()), component.rootComponent.readerStateProvider.get(), new CoreHelper(component.rootComponent.coreRepositoryProvider.get(), component.rootComponent.coreStateProvider.get()), component.rootComponent.readerSettingsProvider.get());
    }
}
