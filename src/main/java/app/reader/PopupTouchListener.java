/*
 * Touch listener that dismisses the fragment's overlay container by detaching it from the
 * activity's decor view as soon as a touch starts or moves. It always returns false, so the touch
 * is never consumed and still reaches the touched view.
 */
package app.reader;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class PopupTouchListener implements View.OnTouchListener {
    public final BookReaderFragment fragment;

    public PopupTouchListener(BookReaderFragment taskScheduler) {
        this.fragment = taskScheduler;
    }

    // On touch down or move, removes the overlay view from the window's decor view.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BookReaderFragment this$0 = this.fragment;
        int i = BookReaderFragment.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; UP and CANCEL leave the overlay alone.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            Window window = this$0.requireActivity().getWindow();
            ViewGroup viewGroup = null;
            View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }
            // The instanceof test also rejects a null decor view, so with no window nothing is
            // removed.
            if (decorView instanceof ViewGroup) {
                viewGroup = (ViewGroup) decorView;
            }
            if (viewGroup != null) {
                viewGroup.removeView(this$0.getContainer());
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
