/*
 * Keeps a frame-layout root, an image button and a rating bar widget in final fields so code can
 * work with the rating widget and handle button taps. getRoot returns the frame for adding the
 * whole view to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.widgets.RatingBarSvg;

public final class RatingBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final ImageButton button;

  @NonNull public final RatingBarSvg rating;

  public RatingBinding(@NonNull FrameLayout rootView, @NonNull ImageButton button,
      @NonNull LottieAnimationView animation, @NonNull RatingBarSvg rating,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.rating = rating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
