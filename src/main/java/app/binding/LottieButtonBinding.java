/*
 * Holds a constraint-layout root, a Lottie animation view, a Material action button and a message
 * text view from one inflated layout. Callers reach these views through the public fields, and
 * getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView messageText;

    /**
     * Stores the given views without any lookup, so the caller must supply each child already
     * found.
     */
    public LottieButtonBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull MaterialButton actionButton, @NonNull TextView firstText, @NonNull TextView messageText, @NonNull TextView lastText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
