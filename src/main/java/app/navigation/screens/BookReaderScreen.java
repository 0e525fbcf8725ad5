/*
 * Describes navigation to the book reader. getFragment creates a new BookReaderFragment on each
 * call and passes bookId as an int argument under "id", the key the reader must read back.
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reader.BookReaderFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Opens the reader on one book, passing the book id under "id".
 */
public final class BookReaderScreen extends SupportAppScreen {
    public final int bookId;

    public BookReaderScreen(int bookId) {
        super();
        this.bookId = bookId;
    }

    @Override
    public Fragment getFragment() {
        Bundle bundle = new Bundle();
        // The key and type must match what the reader reads; reading it as another type would
        // return the default.
        bundle.putInt("id", this.bookId);
        Fragment fragment = new BookReaderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
