/*
 * A view model for the native-language slide. It accepts ReminderSettings but passes only the
 * analytics manager on to SlideViewModel.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.settings.language;

import slides.SlideViewModel;

import app.prefs.ReminderSettings;

import analytics.AnalyticManager;

public final class NativeLanguageViewModel extends SlideViewModel {
    public NativeLanguageViewModel(ReminderSettings settingsManager, AnalyticManager analyticManager) {
        super(analyticManager);
    }
}
