package app.books;

/**
 * Implemented by the injection component; HiltBooksFragment calls it once per books fragment.
 */
public interface BooksFragmentInjector {

    void injectBooksFragment(BooksFragment booksFragment);
}
