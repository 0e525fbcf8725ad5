/*
 * Exposes a constraint-layout screen's image, title, card stack view and two subtitle text views
 * as final fields assigned once by the constructor. Code sets the three labels and works with the
 * stack through these fields rather than finding views by id, and getRoot returns the root view
 * for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public final class StackTextBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView title;

  @NonNull public final CardStackView stack;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView secondSubtitle;

  public StackTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull CardStackView stack, @NonNull TextView subtitle,
      @NonNull TextView secondSubtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.stack = stack;
    this.subtitle = subtitle;
    this.secondSubtitle = secondSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
