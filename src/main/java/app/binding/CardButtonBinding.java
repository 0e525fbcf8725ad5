/*
 * Exposes the parts of a card layout (a button, title and subtitle text views and a recycler list)
 * through final fields, with the card itself as root. Screen code can fill the list and texts and
 * wire the button once this object is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final Button button;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView recycler;

  public CardButtonBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView title, @NonNull TextView text, @NonNull TextView subtitle,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
