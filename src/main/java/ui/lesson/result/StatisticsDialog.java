/*
 * Base dialog that shows a lesson's correct, mistake and skipped counts and a mark chosen from the
 * mistake ratio, all read from the "arg_statistic" argument. Subclasses supply the ResultRouter
 * that ClickDispatcher uses to navigate when the dialog is closed.
 */
package ui.lesson.result;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.exercise.task.StatisticLesson;
import com.brariro.beelingvo.R;

public abstract class StatisticsDialog extends DialogFragment {
    public static final int defaultValue = 0;

    public abstract ResultRouter createNavigator();

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Color 0 is fully transparent, so only the dialog's own content shows and not the
            // default window background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public final void showStatistics(TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        int mark;
        StatisticLesson statisticLesson = (StatisticLesson) requireArguments().getParcelable("arg_statistic");
        // Without the parcelable, all four views keep whatever text they already had.
        if (statisticLesson != null) {
            textView.setText(String.valueOf(statisticLesson.correct));
            textView2.setText(String.valueOf(statisticLesson.mistake));
            textView3.setText(String.valueOf(statisticLesson.skipped));
            // This is float division. For example, 5 mistakes of 10 gives 0.5 (better), 3 gives 0.3
            // (good job), and 1 gives 0.1 (great). A zero total gives NaN or Infinity instead of
            // throwing.
            float total = ((float) statisticLesson.mistake) / statisticLesson.getTotal();
            if (total > 0.4f) {
                mark = R.string.label_mark_lesson_better;
            } else {
                // Boundary values fall to good job: a ratio of exactly 0.4 is not above 0.4, and 2
                // of 10 gives 0.2f, which widens to slightly over 0.2 as a double, so it is not
                // below 0.2d either. NaN from 0 of 0 also lands on good job, while Infinity picks
                // better.
                mark = ((double) total) < 0.2d ? R.string.label_mark_lesson_great : R.string.label_mark_lesson_good_job;
            }
            textView4.setText(mark);
        }
    }
}
