/*
 * Writes one int or boolean value to SharedPreferences per call through apply(), which commits
 * asynchronously instead of blocking the caller.
 */
package app.data.tasks;

import android.content.SharedPreferences;

public final class PreferencesUtils {
    public static void putInt(SharedPreferences sharedPreferences, String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
