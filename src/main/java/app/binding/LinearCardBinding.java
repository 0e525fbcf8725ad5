/*
 * Gives direct access to a linear-layout row's divider, image, inner constraint-layout container
 * and title, each stored once in a final field. Code can hide the divider or change the image and
 * title through these fields, and getRoot returns the linear layout itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearCardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final View divider;

  @NonNull public final ImageView image;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView title;

  public LinearCardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
