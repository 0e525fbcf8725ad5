package com.brariro.beelingvo.presentation.main.daily.lesson;

import analytics.AnalyticManager;

import app.exercise.task.LessonCardBinder;
import app.billing.task.CoreHelper;
import app.lesson.BaseLessonViewModel;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.prefs.PreferencesStore;

import routing.Router;

/**
 * Vocabulary test lesson. It ends on a count of mistakes or skips rather than on correct answers.
 * It records the level of each word as its card is shown.
 */
public final class LessonTestVocabularyViewModel extends BaseLessonViewModel {
    public int level;

    @Override
    public boolean isFinished() {
        // Uses equality, so the test ends when either counter reaches exactly 3, whichever comes
        // first.
        return this.statistic.mistake == 3 || this.statistic.skipped == 3;
    }

    public LessonTestVocabularyViewModel(Router router, ReviewScheduler repositories, SettingsHolder store, AnalyticManager analyticManager, PreferencesStore preferences, CoreHelper helper) {
        super(router, store, repositories, analyticManager, preferences, helper);
        // Starts at 1 and is overwritten by the first card shown.
        this.level = 1;
    }

    @Override
    public void onCardShown(LessonCardBinder it) {
        // Set before super.onCardShown so the base class runs with the level of this card's word.
        level = it.question.getLevel();
        super.onCardShown(it);
    }
}
