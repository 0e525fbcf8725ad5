/*
 * Wraps a constraint-layout view with one button and two text views so callers can set text and
 * click handling without searching the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton button;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  public ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView title, @NonNull TextView field) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    // The constructor's last text view argument becomes the subtitle field.
    this.subtitle = field;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
