/*
 * Creates the reminder channel and posts the reminder notification for a given context. On Android
 * 8.0 and later, createNotificationChannel has to have run before showNotification. The
 * notification is posted to the CHANNEL_ID channel, and the system does not show notifications
 * sent to a channel that doesn't exist.
 */
package app.prefs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;

/** Shows the daily practice reminder; AlarmReceiver calls it when the reminder alarm fires. */
public final class NotificationHelper {
    /**
     * The channel id ties the channel made in createNotificationChannel to the builder in
     * showNotification. Changing it makes a new channel rather than renaming the old one.
     */
    public static final String CHANNEL_ID = "practice_reminder";
    /**
     * Because the id is fixed, each call replaces the previous reminder instead of adding a second
     * one.
     */
    public static final int NOTIFICATION_ID = 1;

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public final void createNotificationChannel() {
        // Channels exist from Android 8.0; creating one that exists again only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    public final void showNotification() {
        // A tap opens the app's MainActivity and dismisses the notification.
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and drops any
        // activities already open in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with UPDATE_CURRENT reuses one PendingIntent and refreshes its intent.
        // Android 12 and later require an explicit mutability flag, here IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.reminder_notification_title))
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }
}
