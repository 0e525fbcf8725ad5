package androidx.core.app;

import android.content.SharedPreferences;

/**
 * The app's shared outline that writes one boolean preference.
 */
public final class a_2 {
    public static void a(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
