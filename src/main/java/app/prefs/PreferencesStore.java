/*
 * Keeps app settings in a private SharedPreferences file named settings and exposes them through
 * typed getters and setters. Premium access is the OR of two stored flags: one set by
 * setPremiumAccess and one by setPremiumWeb. premiumFlow starts from that combined value, and each
 * of the two setters writes its flag and then publishes the recomputed value, so collectors see a
 * change from either source.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.billing.Settings;

import com.jalnenex.beelingvo.common.entity.Languages;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferencesStore implements Settings, LanguageProvider, PremiumFlowProvider {
    public final SharedPreferences preferences;
    public final MutableStateFlow<Boolean> premiumFlow;

    public PreferencesStore(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        premiumFlow = StateFlowKt.MutableStateFlow(hasPremiumAccess());
    }

    /**
     * Sets the level language value.
     */
    public void setLevelLanguage(LevelLanguage value) {
        Intrinsics.checkNotNullParameter(value, "value");
        preferences.edit().putString("level_language", value.name()).apply();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void setPremiumWeb(boolean premium) {
        // commit blocks until the write finishes; the flow then gets the combined value, so web
        // true with store false still gives true.
        preferences.edit().putBoolean("is_premium_web", premium).commit();
        premiumFlow.setValue(hasPremiumAccess());
    }
    @Override
    public void setPremiumAccess(boolean hasPremium) {
        preferences.edit().putBoolean("has_premium_access", hasPremium).commit();
        premiumFlow.setValue(hasPremiumAccess());
    }

    public boolean hasPremiumAccess() {
        return preferences.getBoolean("has_premium_access", false) || preferences.getBoolean("is_premium_web", false);
    }

    @Override
    public Flow<Boolean> getPremiumFlow() {
        return premiumFlow;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void setPurchaseUuid(String uuid) {
        preferences.edit().putString("purchase_uuid", uuid).commit();
    }

    @Override
    public String getPurchaseUuid() {
        // A missing key yields an empty string rather than null.
        String s = preferences.getString("purchase_uuid", "");
        return s == null ? "" : s;
    }

    /**
     * Counter values default to 0 when never written.
     */
    public final int getActivityStartedOccurrence() {
        return preferences.getInt("activity_started_occurrence", 0);
    }

    public final int getSession() {
        return preferences.getInt("session", 0);
    }

    public final int getSessionSettings() {
        return preferences.getInt("session_settings", 0);
    }

    public final int getMode() {
        return preferences.getInt("mode", 0);
    }

    @Override
    public Languages getLanguage() {
        // Falls back to the language derived from the device locale; a stored name that is not a
        // Languages constant makes valueOf throw IllegalArgumentException.
        String s = preferences.getString("native_language", Languages.Companion.fromLocale().name());
        Intrinsics.checkNotNull(s);
        return Languages.valueOf(s);
    }
}
