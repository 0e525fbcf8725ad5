package app.reader;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ui.model.BookItem;

/**
 * Keeps the reader's page in its web view and, once the page has loaded, scrolls it back to the
 * saved reading position.
 */
public final class ReaderWebViewClient extends WebViewClient {
    public final BookReaderFragment fragment;

    public ReaderWebViewClient(BookReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BookItem book = fragment.getViewModel().getBook().getValue();
        if (book != null) {
            view.scrollTo(0, book.readProgress);
        }
    }
}
