/*
 * Keeps typed references to the views of one daily-task card, so the list code can fill the icon,
 * label, time and done state and attach button listeners without searching the layout. getRoot
 * returns the card, which becomes the row's item view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of item_daily_task: a card holding the task's frame, icon, label, time or result and its
 * start, restart and refresh buttons.
 */
public final class DailyTaskBinding implements ViewBinding {
  @NonNull public final CardView root;

  @NonNull public final ImageView btnRefreshDailyTask;

  @NonNull public final MaterialButton btnRestartDailyTask;

  @NonNull public final MaterialButton btnStartDailyTask;

  @NonNull public final ConstraintLayout dailyTaskFrame;

  @NonNull public final ImageView imageDailyTask;

  @NonNull public final ImageView imageDone;

  @NonNull public final TextView labelDailyTask;

  @NonNull public final TextView labelDone;

  @NonNull public final TextView labelTime;

  /**
   * Parameters follow the fields' alphabetical order. Many of them share the types ImageView,
   * MaterialButton or TextView, so a swapped argument compiles and only shows up as the wrong view
   * on screen.
   */
  public DailyTaskBinding(@NonNull CardView root, @NonNull ImageView btnRefreshDailyTask,
      @NonNull MaterialButton btnRestartDailyTask, @NonNull MaterialButton btnStartDailyTask,
      @NonNull ConstraintLayout dailyTaskFrame, @NonNull ImageView imageDailyTask,
      @NonNull ImageView imageDone, @NonNull TextView labelDailyTask, @NonNull TextView labelDone,
      @NonNull TextView labelTime) {
    this.root = root;
    this.btnRefreshDailyTask = btnRefreshDailyTask;
    this.btnRestartDailyTask = btnRestartDailyTask;
    this.btnStartDailyTask = btnStartDailyTask;
    this.dailyTaskFrame = dailyTaskFrame;
    this.imageDailyTask = imageDailyTask;
    this.imageDone = imageDone;
    this.labelDailyTask = labelDailyTask;
    this.labelDone = labelDone;
    this.labelTime = labelTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The CardView passed first is the root, so any width or click set on the root applies to the
    // whole card.
    return root;
  }

}
