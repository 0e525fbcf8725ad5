package app.prefs;

import com.jalnenex.beelingvo.common.entity.Languages;

/** Provides the user's native language. */
public interface LanguageProvider {
    /**
     * Returns a Languages value; PreferencesStore falls back to the Languages default.
     */
    Languages getLanguage();
}
