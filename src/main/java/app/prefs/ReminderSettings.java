/*
 * Reads reminder, goal, level and skill settings from the SharedPreferences held by a
 * PreferencesStore. The constructor loads the saved reminder time into reminderTime, a LiveData.
 * It then registers a SettingsObserver on it with observeForever, which has no lifecycle owner, so
 * the observer stays attached for as long as the LiveData lives.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.progress.ProgressState;

import kotlin.collections.CollectionsKt;

import com.jalnenex.beelingvo.common.entity.Goals;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsObserver;

public final class ReminderSettings {
    public final PreferencesStore preferences;

    public ReminderSettings(PreferencesStore preferences) {
        this.preferences = preferences;
        reminderTime = new MutableLiveData<>();
        SharedPreferences prefs = preferences.preferences;
        String key = "time_reminder";
        String timeString = prefs.getString(key, "");
        String stringTime = timeString != null ? timeString : "";
        // A missing, empty or unparseable value keeps the fallback of today at 08:00; a parsed
        // value carries only the time of day from the HH:mm pattern.
        Date defaultValue = TimeUtils.INSTANCE.atTime(8, 0);
        Date value = null;
        try {
            value = TimeUtils.TIME_FORMAT.parse(stringTime);
            Intrinsics.checkNotNull(value);
            defaultValue = value;
        } catch (Exception ignored) {
        }
        // The value is set before the observer is added, and observeForever still hands the
        // current value to the new observer at once.
        reminderTime.setValue(defaultValue);
        reminderTime.observeForever(new SettingsObserver(this));
    }

    public MutableLiveData<Date> reminderTime;

    public final boolean isPracticeReminderEnabled() {
        return preferences.preferences.getBoolean("enable_practice_reminder", false);
    }

    public final List<Goals> getGlobalGoals() {
        // The default set holds only TOP_100_BASIC_WORDS; each stored name is turned back into a
        // Goals constant in the set's iteration order, and a name that matches no constant throws.
        Set<String> stringSet = preferences.preferences.getStringSet("global_goals",
                SetsKt.setOf(Goals.TOP_100_BASIC_WORDS.name()));
        List<Goals> goals = null;
        if (stringSet != null) {
            List<Goals> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
            for (String it : stringSet) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                result.add(Goals.valueOf(it));
            }
            goals = CollectionsKt.toList(result);
        }
        if (goals == null)
            goals = CollectionsKt.listOf(Goals.TOP_100_BASIC_WORDS);
        return goals;
    }

    public final LevelLanguage getLevelLanguage() {
        String s = preferences.preferences.getString("level_language", LevelLanguage.BEGINNER.name());
        Intrinsics.checkNotNull(s);
        return LevelLanguage.valueOf(s);
    }

    public final ProgressState getUserSkills() {
        PreferencesStore prefs = this.preferences;
        // Each skill defaults to 0 and is passed in the order spelling, listening, learn words,
        // translate.
        return new ProgressState(
                prefs.preferences.getInt("user_skill_spelling", 0),
                prefs.preferences.getInt("user_skill_listening", 0),
                prefs.preferences.getInt("user_skill_learn_words", 0),
                prefs.preferences.getInt("user_skill_translate", 0)
        );
    }

}
