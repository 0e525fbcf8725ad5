/*
 * Gives direct access to a circular progress view and the frame that holds it; getRoot returns the
 * frame for attaching, and the constructor keeps the two references without any lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.CircleProgressBarView;

public final class CircleProgressFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleProgressBarView progressView;

    public CircleProgressFrameBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressBarView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
