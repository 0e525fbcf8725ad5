/*
 * On a boot-completed broadcast, schedules the daily practice alarm again from the stored reminder
 * time, but only while practice reminders are enabled. The superclass injects settingsManager and
 * alarmHelper, and the method reads both of them after that.
 */
package com.jalnenex.beelingvo.common.broadcast;

import android.content.Context;
import android.content.Intent;

import app.billing.task.CoreHelper;
import app.prefs.ReminderSettings;
import app.prefs.TimeUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends Hilt_BootReceiver {

    public ReminderSettings settingsManager;

    public CoreHelper alarmHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to happen here, before settingsManager is read on the next line.
        super.onReceive(context, intent);
        if (settingsManager.isPracticeReminderEnabled()) {
            // A null intent gives a null action, which never equals ACTION_BOOT_COMPLETED, so
            // nothing is scheduled.
            String action = intent == null ? null : intent.getAction();
            if (Intrinsics.areEqual(action, Intent.ACTION_BOOT_COMPLETED)) {
                TimeUtils timeUtils = TimeUtils.INSTANCE;
                Object opaqueTokenOriginal = settingsManager.reminderTime.getValue();
                // Throws NullPointerException when no reminder time is stored, so an enabled
                // reminder needs a saved time.
                Intrinsics.checkNotNull(opaqueTokenOriginal);
                TimeUtils.HourMinute hourMinute = timeUtils.toHourMinute((Date) opaqueTokenOriginal);
                alarmHelper.scheduleDailyAlarm(hourMinute.hour, hourMinute.minute);
            }
        }
    }
}
