/*
 * Implements one LiveData observer whose behavior depends on which constructor built it, each
 * storing a fixed kind and a target that onChanged casts back to the matching type. Kind 0
 * publishes a reminder Date as text to the settings view model and schedules an alarm for it. Kind
 * 1 moves a TimeDialog's picker to an hour and minute, and the default branch, reached by kind 2,
 * stores the formatted time in preferences. Because kind and target are final and set together,
 * each instance handles one type of value.
 */
package settings;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brariro.beelingvo.presentation.main.statistic.settings.SettingsViewModel;

import app.binding.TimePickerBinding;

import dialogs.TimeDialog;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferencesStore;
import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;

public final class SettingsObserver implements Observer {
   /**
    * Set only by the constructors, to 0, 1 or 2, and selects the switch branch in onChanged.
    */
   public final int kind;
   /**
    * Cast in onChanged to SettingsViewModel, TimeDialog or ReminderSettings according to kind.
    */
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            SettingsViewModel viewModel = (SettingsViewModel) this.target;
            // A null Date fails the check below before it is formatted.
            Date date = (Date) value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MutableLiveData<String> languageLiveData = viewModel.languageLiveData;
            Intrinsics.checkNotNullExpressionValue(date, "date");
            String formatted = TimeUtils.TIME_FORMAT.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "simpleDateFormat.format(date)");
            // The text is published before the alarm is scheduled, so the label updates even if
            // scheduleAlarm then throws.
            languageLiveData.setValue(formatted);
            viewModel.scheduleAlarm(date);
            return;
         }
         case 1: {
            TimeDialog dialog = (TimeDialog) this.target;
            TimeUtils.HourMinute time = (TimeUtils.HourMinute) value;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            int hour = time.hour;
            int minute = time.minute;
            // From SDK 24 the picker is set with setHour and setMinute; older versions get the
            // same values through setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT >= 24) {
               TimePickerBinding binding = dialog.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
               binding.picker.setHour(hour);
               TimePickerBinding binding2 = dialog.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
               binding2.picker.setMinute(minute);
            } else {
               TimePickerBinding binding = dialog.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
               binding.picker.setCurrentHour(hour);
               TimePickerBinding binding2 = dialog.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
               binding2.picker.setCurrentMinute(minute);
            }
            return;
         }
         // Reached by kind 2; stores the same TIME_FORMAT text that kind 0 publishes, under the
         // time_reminder key.
         default: {
            ReminderSettings settings = (ReminderSettings) this.target;
            Date date = (Date) value;
            Intrinsics.checkNotNullParameter(settings, "this$0");
            PreferencesStore store = settings.preferences;
            Intrinsics.checkNotNullExpressionValue(date, "date");
            String formatted = TimeUtils.TIME_FORMAT.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "simpleDateFormat.format(date)");
            Objects.requireNonNull(store);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // without reporting a failure to the caller.
            store.preferences.edit().putString("time_reminder", formatted).apply();
            return;
         }
      }
   }

   /**
    * Builds a kind 0 observer that takes Date values for this view model.
    */
   public SettingsObserver(SettingsViewModel viewModel) {
      this.kind = 0;
      this.target = viewModel;
   }

   /**
    * Builds a kind 1 observer that takes hour and minute values for this dialog's picker.
    */
   public SettingsObserver(TimeDialog dialog) {
      this.kind = 1;
      this.target = dialog;
   }

   /**
    * Builds a kind 2 observer that takes Date values and saves them to these settings'
    * preferences.
    */
   public SettingsObserver(ReminderSettings settings) {
      this.kind = 2;
      this.target = settings;
   }
}
