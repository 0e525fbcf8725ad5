package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.presentation.description.LessonResultFragment;

/**
 * Opens the description of one book (LessonResultFragment), passing the book id under "id".
 */
public final class BookDescriptionScreen extends ie.a_2 {
    public final int bookId;

    public BookDescriptionScreen(int bookId) {
        super();
        this.bookId = bookId;
    }

    @Override
    public Fragment b() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", this.bookId);
        Fragment fragment = new LessonResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
