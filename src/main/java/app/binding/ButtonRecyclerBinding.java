/*
 * Holds references to an image, a material button and a recycler list inside a constraint-layout
 * root, letting screen code configure them directly. getRoot hands back the root so the whole tree
 * can be attached to a parent or used as a screen's view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final MaterialButton button;

  @NonNull public final RecyclerView recycler;

  public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialButton button, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
