/*
 * Shows daily tasks from a live Realm collection in a RecyclerView, drawing each row's gradient,
 * icon, label, buttons and status from the task and its type. onCreateViewHolder inflates the row
 * layout and binds every child view by ID, failing at once if one is absent. onBindViewHolder then
 * fills the row for the task at that position. Each button and the row itself get a
 * DailyTaskClickListener holding the task and an action code, which forwards the click to the one
 * DailyTaskListener given to the constructor. Whether a task is finished decides which buttons and
 * labels are visible.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.DailyTaskBinding;
import app.utils.ViewUtils;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.google.android.material.button.MaterialButton;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Daily task list
 *
 */
public final class DailyTaskAdapter extends RealmRecyclerViewAdapter<DailyTask, DailyTaskAdapter.DailyTaskViewHolder> {

    /**
     * Keeps the binding built in onCreateViewHolder, so onBindViewHolder reaches the row's views
     * without looking them up again.
     */
    public static final class DailyTaskViewHolder extends RecyclerView.ViewHolder {
        public final DailyTaskBinding binding;

        public DailyTaskViewHolder(DailyTaskBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Receives every click from the rows; it is passed unchanged into each DailyTaskClickListener.
     */
    public final DailyTaskListener listener;

    /**
     * Callbacks for the three row actions; a click on the whole row also ends in onStartClick or
     * onRestartClick, depending on whether the task is finished.
     */
    public interface DailyTaskListener {
        void onStartClick(DailyTask item);
        void onRestartClick(DailyTask item);
        void onRefreshClick(DailyTask item);
    }

    public DailyTaskAdapter(@NotNull OrderedRealmCollection<DailyTask> data, DailyTaskListener listener) {
        // Passing true turns on automatic updates, so changes to the Realm collection reach the
        // list without manual notify calls.
        super(data, true);
        this.listener = listener;
    }

    @NonNull
    @Override
    public DailyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

         // attachToRoot is false because RecyclerView adds the row itself; the parent is still
         // passed so the root's layout params are applied.
         View root =
                inflater.inflate(R.layout.item_daily_task, parent, false);

        // Binds the item views, remembering the first missing one
        int missingId = R.id.btnRefreshDailyTask;
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // that view. For example, if imageDone is absent, the exception reports imageDone and no
        // later view is looked up.
        ImageView btnRefreshDailyTask = ViewBindings.findChildViewById(root, R.id.btnRefreshDailyTask);
        if (btnRefreshDailyTask != null) {
            missingId = R.id.btnRestartDailyTask;
            MaterialButton btnRestartDailyTask = ViewBindings.findChildViewById(root, R.id.btnRestartDailyTask);
            if (btnRestartDailyTask != null) {
                missingId = R.id.btnStartDailyTask;
                MaterialButton btnStartDailyTask = ViewBindings.findChildViewById(root, R.id.btnStartDailyTask);
                if (btnStartDailyTask != null) {
                    missingId = R.id.dailyTaskFrame;
                    ConstraintLayout dailyTaskFrame = ViewBindings.findChildViewById(root, R.id.dailyTaskFrame);
                    if (dailyTaskFrame != null) {
                        missingId = R.id.imageDailyTask;
                        ImageView imageDailyTask = ViewBindings.findChildViewById(root, R.id.imageDailyTask);
                        if (imageDailyTask != null) {
                            missingId = R.id.imageDone;
                            ImageView imageDone = ViewBindings.findChildViewById(root, R.id.imageDone);
                            if (imageDone != null) {
                                missingId = R.id.labelDailyTask;
                                TextView labelDailyTask = ViewBindings.findChildViewById(root, R.id.labelDailyTask);
                                if (labelDailyTask != null) {
                                    missingId = R.id.labelDone;
                                    TextView labelDone = ViewBindings.findChildViewById(root, R.id.labelDone);
                                    if (labelDone != null) {
                                        missingId = R.id.labelTime;
                                        TextView labelTime = ViewBindings.findChildViewById(root, R.id.labelTime);
                                        if (labelTime != null) {
                                            // The root is cast to CardView, so the layout's
                                            // top-level view must be a CardView or this throws
                                            // ClassCastException.
                                            DailyTaskBinding binding = new DailyTaskBinding((CardView) root,
                                                    btnRefreshDailyTask, btnRestartDailyTask, btnStartDailyTask,
                                                    dailyTaskFrame, imageDailyTask, imageDone, labelDailyTask,
                                                    labelDone, labelTime);
                                            return new DailyTaskViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its full resource
        // name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTaskViewHolder holder, int position) {
        // A null item leaves the row's views as they were from their last binding.
        DailyTask item = getItem(position);
        if (item != null) {

            // Color background
            DailyTaskType dailyTaskType = item.getType();
            final Context context = holder.binding.root.getContext();

            // The task type supplies colour resource IDs, resolved here to colour values through
            // the row's context; the gradient runs from startColor on the left to endColor on the
            // right.
            int startColor = ContextCompat.getColor(context, dailyTaskType.getStartColor());
            int endColor = ContextCompat.getColor(context, dailyTaskType.getEndColor());
            GradientDrawable backgroundGradient =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {startColor, endColor});

            holder.binding.dailyTaskFrame.setBackground(backgroundGradient);

            // Image & Label
            holder.binding.imageDailyTask.setImageResource(dailyTaskType.getImage());
            // Icon and label come from the task's type, so every task of one type looks the same
            // apart from its status.
            holder.binding.labelDailyTask.setText(dailyTaskType.getLabel());

            // Buttons configuration
            ViewUtils.setVisible(holder.binding.btnStartDailyTask, !item.isFinished());
            // Each bind sets visibility and a new listener for every button, because a recycled
            // row still carries the state of the task it showed before. Action code 0 means start.
            holder.binding.btnStartDailyTask.setOnClickListener(
                new DailyTaskClickListener(listener, item, 0));

            // Start and restart never show together: an unfinished task shows start, a finished
            // one shows restart. Action code 1 means restart.
            ViewUtils.setVisible(holder.binding.btnRestartDailyTask, item.isFinished());
            holder.binding.btnRestartDailyTask.setOnClickListener(
                new DailyTaskClickListener(listener, item, 1));

            // Refresh shows only for an unfinished task whose hasRefresh flag is set; a finished
            // task with hasRefresh true hides it. Action code 2 means refresh.
            ViewUtils
                .setVisible(holder.binding.btnRefreshDailyTask,
                    item.getHasRefresh() && !item.isFinished());
            holder.binding.btnRefreshDailyTask.setOnClickListener(
                new DailyTaskClickListener(listener, item, 2));

            // Click listener root item
            holder.binding.root.setOnClickListener(
                new DailyTaskClickListener(item, listener));

            // Labels status
            ViewUtils.setVisible(holder.binding.labelDone, item.isFinished());
            // The done label and image show only for finished tasks and the time label only for
            // unfinished ones, so exactly one of the two text labels is visible.
            ViewUtils.setVisible(holder.binding.imageDone, item.isFinished());
            ViewUtils.setVisible(holder.binding.labelTime, !item.isFinished());

            // Result or average time
            if (item.isFinished()) {
                // label_result_task is formatted with the correct count and countAnswer() as its
                // two arguments, for example 7 and 10.
                holder.binding.labelDone.setText(
                    context.getString(R.string.label_result_task, item.getCorrect(),
                        item.countAnswer()));
            } else {
                // The average lead time is shown in minutes with a literal suffix, so a value of 5
                // appears as "5 min".
                holder.binding.labelTime
                    .setText(item.averageLeadTimeMinute() + " min");
            }
        }
    }
}
