/*
 * Holds references to views that have already been found, in final fields set once by the
 * constructor, so callers reach each view directly instead of looking it up again; getRoot hands
 * back the constraint layout root, as the ViewBinding contract requires.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_book_reader: close button, reading progress bar and text, background and
 * the page's web view.
 */
public final class ReaderViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView closeButton;

    @NonNull public final ContentLoadingProgressBar progressBar;

    @NonNull public final AppCompatTextView progressText;

    @NonNull public final View background;

    @NonNull public final WebView webView;

    public ReaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView progressText,
            @NonNull View background, @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.background = background;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
