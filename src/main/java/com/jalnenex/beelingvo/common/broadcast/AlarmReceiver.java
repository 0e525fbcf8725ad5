/*
 * Receives a broadcast, lets the superclass inject notificationHelper, then creates the
 * notification channel and shows a notification, but only when both context and intent are
 * non-null.
 */
package com.jalnenex.beelingvo.common.broadcast;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.prefs.NotificationHelper;

public final class AlarmReceiver extends Hilt_AlarmReceiver {

    public NotificationHelper notificationHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come first: notificationHelper stays null until the superclass injects it.
        super.onReceive(context, intent);
        if (intent != null && context != null) {
            Log.d("AlarmReceiver", "test");
            notificationHelper.createNotificationChannel();
            notificationHelper.showNotification();
        }
    }
}
