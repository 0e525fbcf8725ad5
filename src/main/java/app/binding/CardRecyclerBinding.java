/*
 * Provides a card layout's image, title, subtitle and recycler list as final fields assigned once
 * by the constructor. Screen code can set the texts and attach an adapter to the list through
 * these fields, and getRoot returns the card for adding to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView recycler;

  public CardRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView button, @NonNull TextView subtitle,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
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
