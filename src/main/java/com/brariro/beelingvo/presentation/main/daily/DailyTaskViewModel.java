/*
 * Backs the daily tasks screen. The constructor shows a tooltip only on the first run, by reading
 * a stored flag and then clearing it. It also computes once whether extra tasks can be added.
 * openTask chooses which DailyTaskScreen variant to open from the task's words and type.
 */
package com.brariro.beelingvo.presentation.main.daily;

import androidx.lifecycle.MutableLiveData;

import app.data.tasks.DailyPlanner;
import app.prefs.PreferencesStore;
import app.navigation.screens.DailyTaskScreen;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.db.entity.Day;

import routing.Router;

import base.BaseViewModel;

public final class DailyTaskViewModel extends BaseViewModel {
    public final Router router;
    public final PreferencesStore preferences;
    public final DailyPlanner dailyTaskInteractor;
    public final MutableLiveData<Boolean> showTooltip;
    public final MutableLiveData<Boolean> tasksAvailable;

    public DailyTaskViewModel(Router router, PreferencesStore preferences, DailyPlanner dailyTaskInteractor) {
        this.router = router;
        this.preferences = preferences;
        this.dailyTaskInteractor = dailyTaskInteractor;
        this.showTooltip = new MutableLiveData<>(Boolean.FALSE);
        this.tasksAvailable = new MutableLiveData<>(Boolean.FALSE);
        this.showTooltip.setValue(this.preferences.preferences.getBoolean("is_show_tooltip_daily_task", true));
        // Written with apply, so later reads of the flag return false.
        this.preferences.preferences.edit().putBoolean("is_show_tooltip_daily_task", false).apply();
        // Computed only here; the value does not refresh by itself if today's data or premium
        // status changes later.
        this.tasksAvailable.setValue(this.canAddTasks());
    }

    public final boolean canAddTasks() {
        Day info = this.dailyTaskInteractor.findToday();
        // True only when today's Day exists, allows added tasks, and premium access is granted; a
        // missing Day gives false.
        return info != null && info.getHasAddTasks() && preferences.hasPremiumAccess();
    }

    public final void openTask(DailyTask task) {
        // This check runs first, so a task with no words opens with 5 even if its type is
        // TEST_YOU_VOCABULARY. A vocabulary test with words gets 3, and every other task with
        // words gets 4.
        if (task.getWords().isEmpty()) {
            this.router.navigateTo(new DailyTaskScreen(task.getId(), null,2, 5));
        } else if (task.getType() == DailyTaskType.TEST_YOU_VOCABULARY) {
            this.router.navigateTo(new DailyTaskScreen(task.getId(), null,2, 3));
        } else {
            this.router.navigateTo(new DailyTaskScreen(task.getId(), null,2, 4));
        }

    }
}
