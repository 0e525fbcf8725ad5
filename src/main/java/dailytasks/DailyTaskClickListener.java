/*
 * Serves three buttons of DailyTasksFragment with one click listener class, where kind picks the
 * action: hiding the tooltip, running a task transaction for today and marking tasks unavailable,
 * or opening the selling screen.
 */
package dailytasks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brariro.beelingvo.presentation.main.daily.DailyTaskViewModel;
import com.jalnenex.beelingvo.common.db.entity.Day;

import app.data.tasks.DailyPlanner;
import app.data.tasks.TaskTransaction;
import selling.SellingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DailyTaskClickListener implements View.OnClickListener {
    public final DailyTasksFragment fragment;
    public final int kind;

    public DailyTaskClickListener(DailyTasksFragment dailyTasksFragment, int i) {
    	kind = i;
    	fragment = dailyTasksFragment;
    }

    public final void onClick(View view) {
    	// Kinds match the listeners built in DailyTasksFragment.onViewCreated: 0 for btnTooltip, 1
    	// for btnMoreTasks and 2 for btnPremium; any other value also opens the selling screen.
    	switch (kind) {
    		case 0:
    			DailyTasksFragment fragment = this.fragment;
    			int i = DailyTasksFragment.DEFAULT_INDEX;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
    			fragment.setTooltipVisible(false);
    			return;
    		case 1:
    			DailyTasksFragment fragment2 = this.fragment;
    			int i2 = DailyTasksFragment.DEFAULT_INDEX;
    			Intrinsics.checkNotNullParameter(fragment2, "this$0");
    			DailyTaskViewModel viewModel = fragment2.getViewModel();
    			DailyPlanner planner = viewModel.dailyTaskInteractor;
    			Day day = planner.findToday();
    			// When no Day is found for today the transaction is skipped, yet tasksAvailable is
    			// still set to false below.
    			if (day != null) {
    				planner.realmDataSource.realm.executeTransaction(new TaskTransaction(day, planner));
    			}
    			viewModel.tasksAvailable.setValue(Boolean.FALSE);
    			return;
    		default:
    			Fragment fragment3 = this.fragment;
    			int i3 = DailyTasksFragment.DEFAULT_INDEX;
    			Intrinsics.checkNotNullParameter(fragment3, "this$0");
    			// The fragment is added with a null tag and no container view;
    			// commitAllowingStateLoss lets the commit go through after state is saved, though
    			// it may then be lost on restore.
    			fragment3.getParentFragmentManager()
    				.beginTransaction()
    				.add(new SellingFragment(), null)
    				.commitAllowingStateLoss();
    	}
    }
}
