/*
 * Gathers the views of a screen with an image, a round progress bar, title and subtitle texts and
 * a card stack view, all inside a constraint-layout root. The constructor stores each view in a
 * final field, letting code drive the stack and update progress and labels directly, and getRoot
 * returns the root for display.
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

public final class CardStackBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final RoundProgressBarView progress;

  @NonNull public final TextView title;

  @NonNull public final CardStackView stack;

  @NonNull public final TextView subtitle;

  public CardStackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RoundProgressBarView progress, @NonNull TextView title, @NonNull CardStackView stack,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
    this.title = title;
    this.stack = stack;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
