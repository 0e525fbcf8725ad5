/*
 * Exposes the views of a card that holds an image, a title, a constraint-layout container with a
 * drawing surface inside, a subtitle and a recycler list. The constructor assigns each kept view
 * to a final field once, so code reaches the drawing surface, its container and the list directly.
 * getRoot returns the card, the top of the tree, so the whole layout can be placed in a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.DrawingView;

public final class DrawingBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final ConstraintLayout container;

  @NonNull public final DrawingView drawing;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView recycler;

  public DrawingBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull ConstraintLayout container, @NonNull DrawingView drawing,
      @NonNull FrameLayout frame, @NonNull TextView button, @NonNull TextView subtitle,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.container = container;
    this.drawing = drawing;
    this.subtitle = subtitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
