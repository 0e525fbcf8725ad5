/*
 * Holds direct references to the views of one inflated card layout: a card root, an icon, a
 * button, an image and two text views. Callers reach these views through the fields without
 * repeated lookups, and getRoot hands the card back for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only stores what it is given, so the caller must find each child view before building the
     * binding.
     */
    public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull Button button, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
