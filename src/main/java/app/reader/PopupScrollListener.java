package app.reader;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import app.binding.ReaderBinding;

/**
 * Saves the reading position and updates progress on every scroll.
 */
public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TaskScheduler fragment;

    public PopupScrollListener(TaskScheduler taskScheduler) {
        this.fragment = taskScheduler;
    }

    @Override
    public final void onScrollChanged() {
        TaskScheduler this$0 = this.fragment;
        int i = TaskScheduler.stable;
        lc.k_2.e(this$0, "this$0");
        ReaderBinding binding = this$0.binding;
        // A null binding or web view skips the update.
        if (binding != null) {
            WebView webView = binding.webView;
            if (webView != null) {
                BookReaderViewModel viewModel = this$0.getViewModel();
                // Stores the vertical scroll offset in pixels, not a page index.
                viewModel.currentPage = webView.getScrollY();
                viewModel.updateProgress();
            }
        }
    }
}
