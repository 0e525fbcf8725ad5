/*
 * A view model for the goals-and-interests slide. Its constructor copies the global goals from
 * ReminderSettings into a new list and passes the analytics manager to SlideViewModel.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.settings.goal;

import java.util.ArrayList;

import slides.SlideViewModel;

import app.prefs.ReminderSettings;

import analytics.AnalyticManager;

public final class GoalsInterestsViewModel extends SlideViewModel {

    public GoalsInterestsViewModel(ReminderSettings settingsManager, AnalyticManager analyticManager) {
        super(analyticManager);

        new ArrayList<>(settingsManager.getGlobalGoals());
    }
}
