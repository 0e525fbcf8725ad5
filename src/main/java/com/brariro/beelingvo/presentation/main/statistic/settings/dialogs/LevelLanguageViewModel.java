/*
 * Holds the reminder settings object for the level-language dialog and rejects a null one at
 * construction; it adds no state or behavior of its own.
 */
package com.brariro.beelingvo.presentation.main.statistic.settings.dialogs;

import base.BaseViewModel;

import app.prefs.ReminderSettings;

import kotlin.jvm.internal.Intrinsics;

public final class LevelLanguageViewModel extends BaseViewModel {
   public final ReminderSettings settingsManager;

   public LevelLanguageViewModel(ReminderSettings settingsManager) {
      super();
      Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
      this.settingsManager = settingsManager;
   }
}
