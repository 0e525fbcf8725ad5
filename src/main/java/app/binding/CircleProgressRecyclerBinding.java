/*
 * Bundles a card's two images, title, subtitle, recycler list and circular progress bar into one
 * object of final fields. Each is set once by the constructor from views the caller already
 * created, so the binding never looks views up itself. Code can update progress and fill the list
 * through these fields, and getRoot returns the card for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.CircleProgressBarView;

public final class CircleProgressRecyclerBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final ImageView secondImage;

  @NonNull public final TextView subtitle;

  @NonNull public final RecyclerView recycler;

  @NonNull public final CircleProgressBarView progress;

  public CircleProgressRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull ImageView secondImage, @NonNull TextView button,
      @NonNull TextView subtitle, @NonNull RecyclerView recycler,
      @NonNull CircleProgressBarView progress) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.secondImage = secondImage;
    this.subtitle = subtitle;
    this.recycler = recycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
