/*
 * Backs the settings screen. On creation it seeds the reminder-enabled flag, registers an observer
 * on the reminder time, bumps a stored counter of settings visits and sends a start analytics
 * event. scheduleAlarm replaces the daily reminder alarm for a new time, but only while the
 * reminder is enabled. onCleared sends the matching end event and unregisters the observer. The
 * two LiveData fields and two SingleLiveEvent fields are created empty here, except the enabled
 * flag.
 */
package com.brariro.beelingvo.presentation.main.statistic.settings;

import android.app.AlarmManager;

import androidx.lifecycle.MutableLiveData;

import app.billing.task.CoreHelper;

import analytics.AnalyticManager;

import base.BaseViewModel;

import newwords.data.BillingService;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

import routing.Router;

import app.data.tasks.PreferencesUtils;
import app.prefs.PreferencesStore;
import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;

import billing2.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsObserver;

import livedata.SingleLiveEvent;

import app.wrapper.ContextHolder;

import java.util.Date;

public final class SettingsViewModel extends BaseViewModel {
   public final Router router;
   public final PreferencesStore preferences;
   public final ReminderSettings settingsManager;
   public final CoreHelper alarmScheduler;
   public final BillingService billingManager;
   public final ContextHolder networkManager;
   public final AnalyticManager analyticManager;
   public final CoreHelper timeScheduler;
   public final MutableLiveData<Boolean> enabledLiveData;
   public final MutableLiveData<String> languageLiveData;
   public final SingleLiveEvent<BillingResult> navigationEvents;
   public final SingleLiveEvent<Unit> messageEvents;
   private final SettingsObserver reminderObserver;

   public SettingsViewModel(Router router, PreferencesStore preferences, ReminderSettings settingsManager, CoreHelper alarmScheduler, BillingService billingManager, ContextHolder networkManager, AnalyticManager analyticManager, CoreHelper timeScheduler) {
      super();
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
      Intrinsics.checkNotNullParameter(billingManager, "billingManager");
      Intrinsics.checkNotNullParameter(networkManager, "networkManager");
      Intrinsics.checkNotNullParameter(analyticManager, "analyticManager");
      this.router = router;
      this.preferences = preferences;
      this.settingsManager = settingsManager;
      this.alarmScheduler = alarmScheduler;
      this.billingManager = billingManager;
      this.networkManager = networkManager;
      this.analyticManager = analyticManager;
      this.timeScheduler = timeScheduler;
      MutableLiveData<Boolean> enabled = new MutableLiveData<>();
      this.enabledLiveData = enabled;
      this.languageLiveData = new MutableLiveData<>();
      this.navigationEvents = new SingleLiveEvent<>();
      this.messageEvents = new SingleLiveEvent<>();
      // The enabled flag is read once from the settings at construction, so the screen opens
      // showing the stored state.
      enabled.setValue(settingsManager.isPracticeReminderEnabled());
      // The observer is kept in a field so onCleared can remove this exact instance; it receives
      // this view model.
      this.reminderObserver = new SettingsObserver(this);
      // observeForever is not tied to any lifecycle, so the registration stays active until
      // onCleared removes it.
      settingsManager.reminderTime.observeForever(this.reminderObserver);
      // Count how many times the settings screen was opened
      int sessionNumber = preferences.getSessionSettings() + 1;
      // The new count is written under "session_settings" before the event is sent; with a stored
      // count of 4, the value 5 is written here.
      PreferencesUtils.putInt(preferences.preferences, "session_settings", sessionNumber);
      // The step number is read back from preferences after the write rather than taken from
      // sessionNumber.
      analyticManager.track("settings_card_start", MapsKt.mapOf(new Pair[]{new Pair("step_number", String.valueOf(preferences.getSessionSettings()))}));
   }

   public final void scheduleAlarm(Date date) {
      // The reminder is only rescheduled while it is enabled
      if (this.settingsManager.isPracticeReminderEnabled()) {
         CoreHelper scheduler = this.alarmScheduler;
         ((AlarmManager) scheduler.second).cancel(scheduler.createAlarmIntent(true));
         // Only the hour and minute of the given date are kept; the day part is ignored, since the
         // alarm is daily.
         TimeUtils.HourMinute time = TimeUtils.INSTANCE.toHourMinute(date);
         // For a date at 19:30 this schedules a daily alarm with hour 19 and minute 30.
         this.alarmScheduler.scheduleDailyAlarm(time.hour, time.minute);
      }

   }

   @Override
   public void onCleared() {
      Pair[] params = new Pair[2];
      // The end event uses the same stored count that the start event sent, so the two can be
      // paired.
      String stepNumber = String.valueOf(this.preferences.getSessionSettings());
      params[0] = new Pair("step_number", stepNumber);
      // The level is sent as the enum constant's name.
      String level = this.settingsManager.getLevelLanguage().name();
      params[1] = new Pair("level", level);
      this.analyticManager.track("settings_card_end", MapsKt.mapOf(params));
      // Without this removal the settings would keep a reference to this view model after it is
      // cleared.
      this.settingsManager.reminderTime.removeObserver(this.reminderObserver);
      super.onCleared();
   }
}
