/*
 * Bundles the views of a constraint-layout screen with two action buttons, a title, a round
 * progress bar, a list and a frame container. The caller creates the views and passes them in, and
 * each kept view stays reachable through a final field for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton positiveButton;

  @NonNull public final MaterialButton negativeButton;

  @NonNull public final TextView title;

  @NonNull public final RoundProgressBarView progress;

  @NonNull public final RecyclerView recycler;

  @NonNull public final FrameLayout container;

  /**
   * The fields are final, so a new binding must be built to point at the views of a fresh
   * inflation of the layout.
   */
  public ButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton,
      @NonNull TextView button, @NonNull TextView title, @NonNull RoundProgressBarView progress,
      @NonNull RecyclerView recycler, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.title = title;
    this.progress = progress;
    this.recycler = recycler;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
