/*
 * Describes navigation to one book's description screen. Each getFragment call builds a new
 * LessonResultFragment whose argument bundle carries bookId under the key "id", so the receiving
 * fragment must read that same key.
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.presentation.description.LessonResultFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Opens the description of one book (LessonResultFragment), passing the book id under "id".
 */
public final class BookDescriptionScreen extends SupportAppScreen {
    public final int bookId;

    public BookDescriptionScreen(int bookId) {
        super();
        this.bookId = bookId;
    }

    @Override
    public Fragment getFragment() {
        // A fresh bundle and fragment are made on every call, so opening the screen twice gives
        // two separate fragment instances.
        Bundle bundle = new Bundle();
        bundle.putInt("id", this.bookId);
        Fragment fragment = new LessonResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
