/*
 * Keeps reading progress in step with scrolling: on every scroll change it stores the web view's
 * vertical scroll offset as the current page in the fragment's view model, then asks the view
 * model to update progress.
 */
package app.reader;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import app.databinding.ReaderViewBinding;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BookReaderFragment fragment;

    public PopupScrollListener(BookReaderFragment taskScheduler) {
        this.fragment = taskScheduler;
    }

    @Override
    public final void onScrollChanged() {
        BookReaderFragment this$0 = this.fragment;
        int i = BookReaderFragment.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ReaderViewBinding binding = this$0.getBinding();
        // When getBinding returns null, or the binding holds no web view, the scroll event is
        // ignored and the view model is left untouched.
        if (binding != null) {
            WebView webView = binding.webView;
            if (webView != null) {
                BookReaderViewModel viewModel = this$0.getViewModel();
                viewModel.setCurrentPage(webView.getScrollY());
                viewModel.updateProgress();
            }
        }
    }
}
