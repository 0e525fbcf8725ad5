/*
 * Task that PopupLayoutListener posts once the popup has been laid out and its size is known. It
 * centres the popup horizontally over the scaled word and pushes it left or clamps it at 0 so it
 * stays inside the fragment's view. It lifts the popup by half its height, makes it fully opaque,
 * and sets the arrow offset so the arrow points at the word's centre.
 */
package app.reader;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.translation.TranslationPopupView;

import kotlin.ranges.RangesKt;

public final class WordFramePositioner implements Runnable {
    public final WordFrame wordFrame;
    public final float scale;
    public final View view;
    public final BookReaderFragment fragment;
    public final FrameLayout.LayoutParams layoutParams;
    public final TranslationPopupView popup;

    public WordFramePositioner(WordFrame wordFrame, float f, View view, BookReaderFragment fragment, FrameLayout.LayoutParams layoutParams, TranslationPopupView translationPopupView) {
        this.wordFrame = wordFrame;
        this.scale = f;
        this.view = view;
        this.fragment = fragment;
        this.layoutParams = layoutParams;
        this.popup = translationPopupView;
    }

    // Centres the popup over the word, keeps it inside the fragment's view and points its arrow at the word.
    @Override
    public final void run() {
        WordFrame wordFrame = this.wordFrame;
        float f = this.scale;
        View v = this.view;
        Fragment this$0 = this.fragment;
        FrameLayout.LayoutParams lp = this.layoutParams;
        TranslationPopupView popup = this.popup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wordFrame, "$wordFrame");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "$v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lp, "$lp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "$popup");
        // Word centre in pixels minus half the popup width. Example: originX 100, width 40, scale
        // 2 gives centre 240, and a 200 px popup gives left 140.
        int left = kotlin.math.MathKt.roundToInt((wordFrame.originX + (wordFrame.frameWidth / 2.0f)) * f) - (v.getWidth() / 2);
        // Overflow past the fragment's right edge. With a 300 px fragment: 200 - (300 - 140) = 40;
        // no overflow clamps to 0.
        int width = v.getWidth() - (this$0.requireView().getWidth() - left);
        if (width < 0) {
            width = 0;
        }
        // Shifts left by the overflow: 140 - 40 = 100, so the popup spans 100 to 300. A negative
        // result is clamped so the left edge never goes past 0.
        int i = left - width;
        if (i < 0) {
            i = 0;
        }
        // Subtracts half the popup height from the top margin already in lp; an 80 px tall popup
        // moves up 40.
        lp.setMargins(i, lp.topMargin - (v.getHeight() / 2), 0, 0);
        popup.setAlpha(1.0f);
        // Word centre minus popup left minus 7*scale: 240 - 100 - 14 = 126. This is kept between
        // 15*scale (30) and popup width minus 30*scale (140), so 126 stands.
        popup.setPipkaMargin(RangesKt.coerceIn((wordFrame.originX * f) + ((wordFrame.frameWidth / 2.0f) * f) - ((float) i) - (((float) 7) * f), ((float) 15) * f, ((float) v.getWidth()) - (((float) 30) * f)));
    }
}
