/*
 * Bundles seven dependencies into one object that implements the reader view model's callback
 * interface: router, context, language provider, books repository, rating prompt, preferences
 * store and a coroutine scope.
 */
package app.di;

import android.content.Context;

import app.books.domain.BooksRepository;
import app.prefs.LanguageProvider;
import app.prefs.PreferencesStore;
import app.rating.RatingPrompt;
import app.reader.BookReaderViewModel;

import kotlinx.coroutines.CoroutineScope;

import routing.Router;

/**
 * Holds what the reader's view model factory takes from the app component, set in the
 * constructor and never reassigned.
 */
public class ServiceComponentHolder implements BookReaderViewModel.ReaderCallbacks {
    public final Router router;
    /**
     * Keeps a reference to whichever Context the caller passes, so that context stays reachable as
     * long as this holder does.
     */
    public final Context context;
    public final LanguageProvider languagePreferences;
    public final BooksRepository booksRepository;
    public final RatingPrompt ratingPrompt;
    public final PreferencesStore preferences;
    /**
     * The scope is supplied by the caller; this holder neither creates nor cancels it.
     */
    public final CoroutineScope appScope;

    /**
     * Every argument is stored as given, without null checks.
     */
    public ServiceComponentHolder(Router router, Context context, LanguageProvider languagePreferences,
            BooksRepository booksRepository, RatingPrompt ratingPrompt, PreferencesStore preferences,
            CoroutineScope appScope) {
        this.router = router;
        this.context = context;
        this.languagePreferences = languagePreferences;
        this.booksRepository = booksRepository;
        this.ratingPrompt = ratingPrompt;
        this.preferences = preferences;
        this.appScope = appScope;
    }
}
