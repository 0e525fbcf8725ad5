/*
 * Holds a card's image, title and editable text field so code can read or prefill what the user
 * types; the card is the root returned by getRoot for placing the whole view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardEditBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final EditText edit;

  public CardEditBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull EditText edit, @NonNull TextView button) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.edit = edit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
