package app.data.tasks;

import android.content.SharedPreferences;

public final class PreferencesUtils {
    public static void putInt2(SharedPreferences sharedPreferences, String key, int value) {
        // apply() queues the write and returns before it reaches disk.
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
