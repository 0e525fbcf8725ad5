/*
 * One-shot layout listener for the translation popup. On the first layout change it unregisters
 * itself and posts a WordFramePositioner to the fragment's main handler. It passes along the word
 * frame, scale and layout params it was built with, plus the view that was just laid out.
 */
package app.reader;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import app.translation.TranslationPopupView;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final float scale;
    public final BookReaderFragment fragment;
    public final TranslationPopupView popup;
    public final WordFrame wordFrame;
    public final FrameLayout.LayoutParams layoutParams;

    public PopupLayoutListener(TranslationPopupView popup, BookReaderFragment fragment, WordFrame wordFrame, float scale, FrameLayout.LayoutParams layoutParams) {
        super();
        this.popup = popup;
        this.fragment = fragment;
        this.wordFrame = wordFrame;
        this.scale = scale;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        // Removed before positioning, so the relayout caused by the new margins does not post
        // another positioner.
        this.popup.removeOnLayoutChangeListener(this);
        // Posting defers positioning until after the current layout pass, when v reports its
        // measured width and height.
        this.fragment.getMainHandler().post(new WordFramePositioner(this.wordFrame, this.scale, v,
                this.fragment, this.layoutParams, this.popup));
    }
}
