/*
 * Holds the settings screen's views so SettingsFragment can set listeners for each action row,
 * read and set the reminder switch, show the reminder time and handle back, all without looking
 * views up by id. getRoot returns the vertical LinearLayout that the fragment uses as its view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_settings, in the order SettingsFragment passes them.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView btnContactUs;
    @NonNull public final TextView btnLanguageLevel;
    /**
     * The practice reminder is a SwitchCompat, so its on or off state is read and set through the
     * switch's checked state.
     */
    @NonNull public final SwitchCompat btnPracticeReminder;
    @NonNull public final TextView btnPrivacyPolicy;
    @NonNull public final TextView btnRateUs;
    /**
     * The reminder time row is a FrameLayout to tap, while the shown time is written into the
     * separate labelReminderTime.
     */
    @NonNull public final FrameLayout btnReminderTime;
    @NonNull public final TextView btnRestorePurchases;
    @NonNull public final TextView btnTermsConditions;
    @NonNull public final TextView btnUpgradePro;
    @NonNull public final TextView labelReminderTime;
    @NonNull public final TextView titleSetting;

    /**
     * After rootView, the parameters follow the fields' alphabetical order. Nine of them are
     * TextViews, so a swapped pair of rows still compiles and only shows up as the wrong action on
     * tap.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnContactUs,
            @NonNull TextView btnLanguageLevel, @NonNull SwitchCompat btnPracticeReminder, @NonNull TextView btnPrivacyPolicy,
            @NonNull TextView btnRateUs, @NonNull FrameLayout btnReminderTime, @NonNull TextView btnRestorePurchases,
            @NonNull TextView btnTermsConditions, @NonNull TextView btnUpgradePro, @NonNull TextView labelReminderTime,
            @NonNull TextView titleSetting) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContactUs = btnContactUs;
        this.btnLanguageLevel = btnLanguageLevel;
        this.btnPracticeReminder = btnPracticeReminder;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnReminderTime = btnReminderTime;
        this.btnRestorePurchases = btnRestorePurchases;
        this.btnTermsConditions = btnTermsConditions;
        this.btnUpgradePro = btnUpgradePro;
        this.labelReminderTime = labelReminderTime;
        this.titleSetting = titleSetting;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
