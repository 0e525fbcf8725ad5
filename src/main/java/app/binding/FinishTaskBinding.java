/*
 * Holds the views of the daily-task finish screen: the Lottie animation, the result label, the
 * correct, mistake and skipped counts, and the close button. The screen code fills the counts and
 * the result and wires the button through these fields. It has the same shape as
 * FragmentFinishLessonBinding, but the button field is named closeButton.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_finish_daily_task; closeButton is the view btnClose. */
public final class FinishTaskBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final MaterialButton closeButton;
  @NonNull public final TextView labelCorrectCount;
  @NonNull public final TextView labelMistakesCount;
  @NonNull public final TextView labelResult;
  @NonNull public final TextView labelSkippedCount;

  /**
   * Four TextViews sit next to each other in the parameter list, so their argument order alone
   * decides which count lands in which label.
   */
  public FinishTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton closeButton,
      @NonNull TextView labelCorrectCount, @NonNull TextView labelMistakesCount,
      @NonNull TextView labelResult, @NonNull TextView labelSkippedCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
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
