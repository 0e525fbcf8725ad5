/*
 * Gives the daily-tasks screen typed access to its two lists, the week days and the tasks, to its
 * three buttons and to the tooltip frame. The fragment sets adapters, listeners and visibility
 * through these fields, and getRoot supplies the constraint layout it returns as its view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_daily_tasks: the more-tasks, premium and tooltip buttons, the title, the task
 * and week-day lists and the tooltip frame, under a constraint layout.
 */
public final class FragmentDailyTasksBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnMoreTasks;

  @NonNull public final MaterialButton btnPremium;

  @NonNull public final MaterialButton btnTooltip;

  @NonNull public final TextView labelDailyTask;

  @NonNull public final RecyclerView recyclerTasks;

  @NonNull public final RecyclerView recyclerWeekDays;

  @NonNull public final FrameLayout tooltipFrame;

  /**
   * Parameters follow the fields' alphabetical order. The three MaterialButtons and the two
   * RecyclerViews are the same types as each other, so mixing up btnMoreTasks, btnPremium and
   * btnTooltip, or the two lists, compiles without error.
   */
  public FragmentDailyTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoreTasks, @NonNull MaterialButton btnPremium,
      @NonNull MaterialButton btnTooltip, @NonNull TextView labelDailyTask,
      @NonNull RecyclerView recyclerTasks, @NonNull RecyclerView recyclerWeekDays,
      @NonNull FrameLayout tooltipFrame) {
    this.rootView = rootView;
    this.btnMoreTasks = btnMoreTasks;
    this.btnPremium = btnPremium;
    this.btnTooltip = btnTooltip;
    this.labelDailyTask = labelDailyTask;
    this.recyclerTasks = recyclerTasks;
    this.recyclerWeekDays = recyclerWeekDays;
    this.tooltipFrame = tooltipFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The ConstraintLayout passed first is what the fragment attaches as its view.
    return rootView;
  }

}
