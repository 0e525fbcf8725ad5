/*
 * Exposes the stored reminder time as an hour-and-minute pair in LiveData, so a time picker can
 * start at the current value.
 */
package com.brariro.beelingvo.presentation.main.statistic.settings.dialogs;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TimeViewModel extends BaseViewModel {
   public final ReminderSettings settingsManager;
   public final MutableLiveData<TimeUtils.HourMinute> timeLiveData;

   public TimeViewModel(ReminderSettings settingsManager) {
      super();
      Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
      this.settingsManager = settingsManager;
      // The initial pair is only a placeholder; it is replaced a few lines below before the
      // constructor returns.
      MutableLiveData<TimeUtils.HourMinute> time = new MutableLiveData<>(new TimeUtils.HourMinute(0, 0, 3));
      this.timeLiveData = time;
      TimeUtils timeUtils = TimeUtils.INSTANCE;
      Object reminderTime = settingsManager.reminderTime.getValue();
      // This throws if the reminder time has no value yet, so the settings must hold a time before
      // this view model is built.
      Intrinsics.checkNotNull(reminderTime);
      time.setValue(timeUtils.toHourMinute((Date) reminderTime));
   }
}
