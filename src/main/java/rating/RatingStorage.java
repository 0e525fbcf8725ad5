package rating;

import android.content.SharedPreferences;

/**
 * One flag of the rating prompt in the "settings" preferences: "app_rated" once the store page
 * was opened, "rate_shown_this_session" once the dialog was shown (MainActivity clears it at
 * start). a() sets the flag.
 */
public final class RatingStorage {
    public final SharedPreferences preferences;
    public final String key;

    public RatingStorage(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final void a() {
        preferences.edit().putBoolean(key, true).apply();
    }
}
