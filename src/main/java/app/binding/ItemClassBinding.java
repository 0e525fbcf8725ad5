/*
 * Holds every view of one class card: the header with image, medal and label; three lesson rows
 * and one test row, each with a title, a state image and a statistic; the three dividers between
 * them; and the start and restart buttons. The card has exactly three lesson slots, so code that
 * fills it maps a lesson's index to the numbered field set, and the test always uses its own
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of item_class. */
public final class ItemClassBinding implements ViewBinding {
  @NonNull public final CardView rootView;
  @NonNull public final MaterialButton btnRestart;
  @NonNull public final MaterialButton btnStart;
  @NonNull public final ImageView classImage;
  /**
   * The dividers are typed as plain View because the code only needs to show, hide or position
   * them.
   */
  @NonNull public final View firstDivider;
  @NonNull public final View headerView;
  @NonNull public final ImageView imageMedal;
  @NonNull public final TextView labelClass;
  @NonNull public final View secondDivider;
  /**
   * The numbered fields are separate slots rather than a list, so handling a fourth lesson would
   * need new fields and new layout views.
   */
  @NonNull public final ImageView stateImageLesson1;
  @NonNull public final ImageView stateImageLesson2;
  @NonNull public final ImageView stateImageLesson3;
  @NonNull public final ImageView stateImageTest;
  @NonNull public final TextView statisticLesson1;
  @NonNull public final TextView statisticLesson2;
  @NonNull public final TextView statisticLesson3;
  @NonNull public final TextView statisticTest;
  @NonNull public final View thirdDivider;
  @NonNull public final TextView titleLesson1;
  @NonNull public final TextView titleLesson2;
  @NonNull public final TextView titleLesson3;
  @NonNull public final TextView titleTest;

  /**
   * All twenty-two parameters are positional and follow the fields' alphabetical order. Many share
   * the types View, ImageView or TextView, so an argument placed one slot off compiles and only
   * shows up as a lesson's state or statistic drawn in the wrong row.
   */
  public ItemClassBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnRestart,
      @NonNull MaterialButton btnStart,
      @NonNull ImageView classImage,
      @NonNull View firstDivider,
      @NonNull View headerView,
      @NonNull ImageView imageMedal,
      @NonNull TextView labelClass,
      @NonNull View secondDivider,
      @NonNull ImageView stateImageLesson1,
      @NonNull ImageView stateImageLesson2,
      @NonNull ImageView stateImageLesson3,
      @NonNull ImageView stateImageTest,
      @NonNull TextView statisticLesson1,
      @NonNull TextView statisticLesson2,
      @NonNull TextView statisticLesson3,
      @NonNull TextView statisticTest,
      @NonNull View thirdDivider,
      @NonNull TextView titleLesson1,
      @NonNull TextView titleLesson2,
      @NonNull TextView titleLesson3,
      @NonNull TextView titleTest) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.classImage = classImage;
    this.firstDivider = firstDivider;
    this.headerView = headerView;
    this.imageMedal = imageMedal;
    this.labelClass = labelClass;
    this.secondDivider = secondDivider;
    this.stateImageLesson1 = stateImageLesson1;
    this.stateImageLesson2 = stateImageLesson2;
    this.stateImageLesson3 = stateImageLesson3;
    this.stateImageTest = stateImageTest;
    this.statisticLesson1 = statisticLesson1;
    this.statisticLesson2 = statisticLesson2;
    this.statisticLesson3 = statisticLesson3;
    this.statisticTest = statisticTest;
    this.thirdDivider = thirdDivider;
    this.titleLesson1 = titleLesson1;
    this.titleLesson2 = titleLesson2;
    this.titleLesson3 = titleLesson3;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The CardView is the root, so a click listener set on the root covers the whole card.
    return rootView;
  }
}
