package storage;

import android.content.SharedPreferences;

/**
 * The app's shared outline that writes one int preference.
 */
public final class PreferenceWriter {
    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
