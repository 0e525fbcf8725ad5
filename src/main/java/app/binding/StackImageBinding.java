/*
 * Holds an image, a round progress bar, a card stack view and a title that sit in a
 * constraint-layout root. The constructor assigns them to final fields in one step, letting code
 * update the progress bar, the stack and the title directly, and getRoot returns the root so the
 * layout can be attached as one piece.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class StackImageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final RoundProgressBarView progress;

  @NonNull public final CardStackView stack;

  @NonNull public final TextView title;

  public StackImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RoundProgressBarView progress, @NonNull CardStackView stack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
    this.stack = stack;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
