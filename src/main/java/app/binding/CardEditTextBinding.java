/*
 * Gives direct access to a card's image, title, text input and subtitle, each held in a final
 * field set by the constructor. Code can read typed text from edit and set labels on the others,
 * while getRoot returns the card for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardEditTextBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final EditText edit;

  @NonNull public final TextView subtitle;

  public CardEditTextBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull EditText edit, @NonNull TextView button,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.edit = edit;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
