package settings;

import android.app.AlarmManager;
import android.widget.CompoundButton;

import app.billing.task.CoreHelper;
import app.data.tasks.PreferencesUtils;

import com.brariro.beelingvo.presentation.main.statistic.settings.SettingsViewModel;

/**
 * The practice reminder switch: stores the flag, then sets the daily alarm at the reminder time
 * when turned on and cancels it when turned off.
 */
public final class PracticeReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public PracticeReminderSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsViewModel viewModel = fragment.getViewModel();
        PreferencesUtils.putBoolean(viewModel.preferences.preferences, "enable_practice_reminder", isChecked);
        if (isChecked) {
            viewModel.scheduleAlarm(viewModel.settingsManager.reminderTime.getValue());
        } else {
            CoreHelper scheduler = viewModel.alarmScheduler;
            ((AlarmManager) scheduler.second).cancel(scheduler.createAlarmIntent(true));
        }
    }
}
