/*
 * Opens settings from the statistics tab, checks that no alarm is scheduled, switches the practice
 * reminder on and expects an alarm repeating every day. Firing that alarm through
 * ShadowAlarmManager must post exactly one notification. Cancelling the alarm then empties the
 * schedule, and a BOOT_COMPLETED broadcast must schedule an alarm again.
 */
package com.jalnenex.beelingvo.common.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.inner.ReturningUser;

import com.brariro.beelingvo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder: set from settings, shown by AlarmReceiver, set again by BootReceiver. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ReminderTest {
    @Test
    public void theAlarmSetFromSettingsPostsTheReminderAndBootSetsItAgain() throws Exception {
        ReturningUser user = new ReturningUser();
        ReturningUser.select(user.start(), R.id.item_navigation_stats).requireView()
                .findViewById(R.id.btnSettings).performClick();
        Fragment settings = user.runUntil(settings.SettingsFragment.class);
        ReturningUser.idle(5);
        AlarmManager alarmManager = (AlarmManager) user.context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        assertNull(alarms.peekNextScheduledAlarm());

        // The reminder button is clicked only after the null check above, so the alarm found next
        // is the one this click set.
        settings.requireView().findViewById(R.id.btnPracticeReminder).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // INTERVAL_DAY means the alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        alarms.fireAlarm(alarm);
        ReturningUser.idle(2);
        NotificationManager notifications = (NotificationManager) user.context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // a restart of the phone clears the alarm; the boot broadcast sets it again
        alarmManager.cancel(alarm.operation);
        assertNull(alarms.peekNextScheduledAlarm());
        user.context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is handled on the main looper, so idling lets the receiver set the alarm
        // before the check.
        ReturningUser.idle(2);
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
