/*
 * Gives direct access to the views of one card item: two buttons, an image, a title and a subtitle
 * inside a card root. getRoot returns the card so a list or container can attach it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemChooseNewWordBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * The two buttons share one type, so only the field names and the constructor order separate
     * them.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemChooseNewWordBinding(@NonNull CardView rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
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
