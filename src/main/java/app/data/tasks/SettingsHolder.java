/*
 * Wraps a single ReminderSettings reference, checked for null at construction and fixed afterward.
 */
package app.data.tasks;

import app.prefs.ReminderSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder {
    public final ReminderSettings settingsManager;

    public SettingsHolder(ReminderSettings reminderSettings) {
        Intrinsics.checkNotNullParameter(reminderSettings, "settingsManager");
        this.settingsManager = reminderSettings;
    }
}
