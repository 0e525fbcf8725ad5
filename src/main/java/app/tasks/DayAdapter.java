/*
 * Lists the days of a week from a live Realm collection as circular progress views labelled with
 * each day's initial. getItemViewType marks today's entry as type 0 and every other day as type 1.
 * onCreateViewHolder inflates a different layout for each type, and both holder kinds set the same
 * label and progress from the Day. Both holders are inner classes that call the adapter's
 * getDayInitial, so they share one date formatter.
 */
package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CircleProgressBinding;
import app.binding.CircleProgressFrameBinding;

import app.prefs.TimeUtils;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.CircleProgressBarView;
import com.jalnenex.beelingvo.common.db.entity.Day;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Week day list
 *
 */
public final class DayAdapter extends RealmRecyclerViewAdapter<Day, DayAdapter.DayViewHolder> {

    /**
     * Base holder that lets onBindViewHolder call bind without knowing which layout the row uses.
     */
    public abstract static class DayViewHolder extends RecyclerView.ViewHolder {
        public DayViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Day item);
    }

    public final class CurrentDayViewHolder extends DayViewHolder {
        public final CircleProgressBinding binding;

        public CurrentDayViewHolder(CircleProgressBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        @Override
        public void bind(Day item) {
            // The label is the first letter of the weekday name, and the progress comes straight
            // from the day's getProgressPercent.
            binding.progressView.setLabel(getDayInitial(item.getDate()));
            binding.progressView.setProgress(item.getProgressPercent());
        }
    }

    public final class WeekDayViewHolder extends DayViewHolder {
        public final CircleProgressFrameBinding binding;

        public WeekDayViewHolder(CircleProgressFrameBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        @Override
        public void bind(Day item) {
            // Same binding as the current-day holder; only the surrounding layout differs.
            binding.progressView.setLabel(getDayInitial(item.getDate()));
            binding.progressView.setProgress(item.getProgressPercent());
        }
    }

    /**
     * Pattern "E" with Locale.UK gives the short English weekday name, such as "Mon", whatever the
     * device language is.
     */
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.UK);

    private String getDayInitial(Date date) {
        // Only the first character is kept, so "Tue" becomes "T". Tuesday and Thursday both give
        // "T", and Saturday and Sunday both give "S".
        String dayInitial = simpleDateFormat.format(date).substring(0, 1);
        return dayInitial;
    }

    public DayAdapter(@NotNull OrderedRealmCollection<Day> data) {
        // Passing true keeps the list in step with changes to the Realm collection.
        super(data, true);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        DayViewHolder viewHolder = null;
        // viewType comes from getItemViewType: 0 inflates the current-day layout and 1 the regular
        // one; any other value throws IllegalStateException.
        switch (viewType) {
            case 0: {
                View root =
                    inflater.inflate(R.layout.item_current_day_week, parent, false);
                CircleProgressBarView progressView = ViewBindings.findChildViewById(root, R.id.dayProgress);
                // Each layout needs a dayProgress view and a FrameLayout root; otherwise creation
                // fails with NullPointerException or ClassCastException.
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.dayProgress)));
                }
                CircleProgressBinding binding = new CircleProgressBinding((FrameLayout) root, progressView);
                viewHolder = new CurrentDayViewHolder(binding);
                break;
            }
            case 1: {
                View root =
                    inflater.inflate(R.layout.item_day_week, parent, false);
                CircleProgressBarView progressView = ViewBindings.findChildViewById(root, R.id.dayProgress);
                if (progressView == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.dayProgress)));
                }
                CircleProgressFrameBinding binding = new CircleProgressFrameBinding((FrameLayout) root, progressView);
                viewHolder = new WeekDayViewHolder(binding);
                break;
            }
            default: {
                throw new IllegalStateException("Unknown type day of week");
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // A null item leaves the holder showing whatever it last bound.
        Day item = getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    // 0 for the current day, 1 for any other day
    @Override
    public int getItemViewType(int position) {
        Day item = getItem(position);
        if (item != null) {
            Date date = item.getDate();
            // A day counts as current only when its stored time equals startOfToday() to the
            // millisecond, so a Day dated at any other moment of today gets type 1. A null item or
            // a null date also gets type 1.
            if (date != null && date.getTime() == TimeUtils.INSTANCE.startOfToday().getTime()) {
                return 0;
            }
        }

        return 1;
    }
}
