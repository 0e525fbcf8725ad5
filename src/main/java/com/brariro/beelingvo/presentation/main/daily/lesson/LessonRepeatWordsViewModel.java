/*
 * Lesson for repeating words, finished once correct answers equal targetCount. After the base
 * class handles each answer, it publishes a translate task for the answered card's word through
 * resultLiveData, whether or not the lesson has finished.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson;

import analytics.AnalyticManager;

import app.exercise.task.LessonCardBinder;
import app.exercise.task.WordOptionsBinder;
import app.billing.task.CoreHelper;
import events.ResultLiveData;
import app.lesson.BaseLessonViewModel;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.prefs.PreferencesStore;

import routing.Router;

public final class LessonRepeatWordsViewModel extends BaseLessonViewModel {
    public final ResultLiveData<LessonCardBinder> resultLiveData;

    @Override
    public boolean isFinished() {
        return targetCount == statistic.correct;
    }

    public LessonRepeatWordsViewModel(Router router, ReviewScheduler repositories, SettingsHolder store, AnalyticManager analyticManager, PreferencesStore preferences, CoreHelper coreHelper) {
        super(router, store, repositories, analyticManager, preferences, coreHelper);
        this.resultLiveData = new ResultLiveData<>();
    }

    @Override
    public void onCardAnswered(LessonCardBinder card) {
        super.onCardAnswered(card);
        // The flag passed on is true only when the card is a WordOptionsBinder with multiSelect
        // set; every other card type passes false.
        this.resultLiveData.setValue(repository.createTranslateTask(card.question, (card instanceof WordOptionsBinder) && ((WordOptionsBinder)card).multiSelect));

    }

}
