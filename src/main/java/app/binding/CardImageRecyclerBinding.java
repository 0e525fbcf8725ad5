/*
 * Collects the views of a card that shows two images, a title, a subtitle and a recycler list. The
 * constructor stores each passed view in a final field, so the binding is created after the views
 * exist, and getRoot returns the card so the whole layout can be attached.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardImageRecyclerBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final ImageView secondImage;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView recycler;

  public CardImageRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull ImageView secondImage, @NonNull TextView button,
      @NonNull TextView subtitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.secondImage = secondImage;
    this.subtitle = subtitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
