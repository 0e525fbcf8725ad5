/*
 * A view model for the language-level slide. It accepts ReminderSettings but passes only the
 * analytics manager on to SlideViewModel.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.settings.level;

import slides.SlideViewModel;

import app.prefs.ReminderSettings;

import analytics.AnalyticManager;

public final class LevelLanguageViewModel extends SlideViewModel {
    public LevelLanguageViewModel(ReminderSettings settingsManager, AnalyticManager analyticManager) {
        super(analyticManager);
    }
}
