/*
 * Builds the view model for LessonResultFragment from an injected navigation object and the result
 * id taken from the fragment arguments.
 */
package app.presentation.description;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultViewModelFactory implements ViewModelProvider.Factory {
    public final BookDescriptionViewModel.Navigation factory;
    public final int resultId;

    public ResultViewModelFactory(BookDescriptionViewModel.Navigation navigation, int i) {
        this.factory = navigation;
        this.resultId = i;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // modelClass is only null-checked: whatever class is requested, a BookDescriptionViewModel
        // is returned and cast to T.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        BookDescriptionViewModel.Navigation navigation = this.factory;
        int id = this.resultId;
        // navigation must be a ComponentHolder, or this cast throws.
        ComponentHolder holder = (ComponentHolder) navigation;
        // The view model takes the id, which is -1 when the argument was missing, plus the router
        // and books repository read from the holder.
        return (T) new BookDescriptionViewModel(id, holder.router, holder.booksRepository);
    }
}
