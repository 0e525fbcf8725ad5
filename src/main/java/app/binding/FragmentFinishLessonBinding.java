/*
 * Holds the views of the lesson finish screen, so the code that shows a lesson's result can set
 * the counts and the result text and start the animation. It has the same fields as
 * FinishTaskBinding, except that the close button keeps its layout id name btnClose.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_finish_lesson. */
public final class FragmentFinishLessonBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final MaterialButton btnClose;
  @NonNull public final TextView labelCorrectCount;
  @NonNull public final TextView labelMistakesCount;
  @NonNull public final TextView labelResult;
  @NonNull public final TextView labelSkippedCount;

  /**
   * The four TextView arguments are positional, so the caller's order alone maps the correct,
   * mistake, result and skipped labels.
   */
  public FragmentFinishLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnClose,
      @NonNull TextView labelCorrectCount, @NonNull TextView labelMistakesCount,
      @NonNull TextView labelResult, @NonNull TextView labelSkippedCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.labelCorrectCount = labelCorrectCount;
    this.labelMistakesCount = labelMistakesCount;
    this.labelResult = labelResult;
    this.labelSkippedCount = labelSkippedCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
