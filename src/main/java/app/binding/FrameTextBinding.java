/*
 * Keeps references to the views of one inflated layout: a constraint-layout root, a frame
 * container, and a title and a subtitle text view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Assigns each reference as given, so the caller must find the children before constructing;
     * getRoot later returns the root for attaching.
     */
    public FrameTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
