package app.di;

import app.books.domain.BooksRepository;
import app.presentation.description.BookDescriptionViewModel;

import routing.Router;

/**
 * Holds what the book description's view model factory takes from the app component, set in the
 * constructor and never reassigned.
 */
public class ComponentHolder implements BookDescriptionViewModel.Navigation {
    public final Router router;
    public final BooksRepository booksRepository;

    public ComponentHolder(Router router, BooksRepository booksRepository) {
        this.router = router;
        this.booksRepository = booksRepository;
    }
}
