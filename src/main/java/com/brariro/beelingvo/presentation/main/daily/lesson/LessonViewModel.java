/*
 * General lesson that adds nothing to BaseLessonViewModel except its finish rule.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson;

import analytics.AnalyticManager;

import app.billing.task.CoreHelper;
import app.lesson.BaseLessonViewModel;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.prefs.PreferencesStore;

import routing.Router;

public final class LessonViewModel extends BaseLessonViewModel {
    public LessonViewModel(Router router, ReviewScheduler repositories, SettingsHolder store, AnalyticManager analyticManager, PreferencesStore preferences, CoreHelper coreHelper) {
        super(router, store, repositories, analyticManager, preferences, coreHelper);
    }

    /**
     * Always false, so the check that ends the lesson never passes for this lesson type.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

}
