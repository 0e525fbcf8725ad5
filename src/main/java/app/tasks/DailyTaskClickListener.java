/*
 * Forwards a click on a daily task row or on one of its buttons to the adapter's listener,
 * choosing the callback by an action code fixed at construction.
 */
package app.tasks;

import android.view.View;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;

public final class DailyTaskClickListener implements View.OnClickListener {

    public final DailyTask item;
    public final DailyTaskAdapter.DailyTaskListener listener;
    // 0 start, 1 restart, 2 refresh, 3 whole item
    public final int action;

    public DailyTaskClickListener(DailyTaskAdapter.DailyTaskListener listener,
                                  DailyTask item, int action) {
        this.listener = listener;
        this.item = item;
        this.action = action;
    }
    /**
     * Constructor for a click on the whole row: action 3 reaches the default branch of onClick.
     */
    public DailyTaskClickListener(DailyTask item, DailyTaskAdapter.DailyTaskListener listener) {
        action = 3;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onClick(View unused) {
        switch (action) {
            case 0:
                listener.onStartClick(item);
                break;
            case 1:
                listener.onRestartClick(item);
                break;
            case 2:
                listener.onRefreshClick(item);
                break;
            // Action 3, and any code other than 0 to 2, calls restart for a finished task and
            // start otherwise, matching the button visible on that row.
            default:
                if (item.isFinished()) {
                    listener.onRestartClick(item);
                } else {
                    listener.onStartClick(item);
                }
                break;
        }
    }
}
