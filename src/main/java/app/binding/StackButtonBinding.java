/*
 * Collects the views of a constraint-layout screen with an image, a material button, a title and a
 * card stack view. Each kept view is stored once in a final field, so code drives the stack and
 * wires the button through this object instead of searching the tree; getRoot returns the root for
 * display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class StackButtonBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final MaterialButton button;

  @NonNull public final TextView title;

  @NonNull public final CardStackView stack;

  public StackButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialButton button, @NonNull TextView title, @NonNull CardStackView stack,
      @NonNull TextView titleData) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.title = title;
    this.stack = stack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
