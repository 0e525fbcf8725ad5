/*
 * Lesson for new words. After the base start, it records the index of the last task card. The
 * lesson counts as finished when correct answers reach that index. Until then, each card change
 * publishes a new task for the same question word through resultLiveData.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson;

import analytics.AnalyticManager;

import app.exercise.task.LessonCardBinder;
import app.billing.task.CoreHelper;
import events.ResultLiveData;
import app.lesson.BaseLessonViewModel;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.prefs.PreferencesStore;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import routing.Router;

import java.util.List;

public final class LessonNewWordsViewModel extends BaseLessonViewModel {
    public int lastIndex;
    public final ResultLiveData<LessonCardBinder> resultLiveData;

    @Override
    public boolean isFinished() {
        // Finishes one short of the card count; for example, 5 cards give lastIndex 4, so the
        // lesson ends after 4 correct answers.
        return this.statistic.correct == this.lastIndex;
    }

    public LessonNewWordsViewModel(Router router, ReviewScheduler repositories, SettingsHolder store, AnalyticManager analyticManager, CoreHelper coreHelper, PreferencesStore preferences) {
        super(router, store, repositories, analyticManager, preferences, coreHelper);
        this.resultLiveData = new ResultLiveData<>();
    }

    @Override
    public void start(String i, Screens$MainInnerScreens type) {
        super.start(i, type);
        // Read after super.start, so it reflects the cards start has set.
        List<LessonCardBinder> value = this.taskCards.getValue();
        // With no card list, size falls back to 1, so lastIndex becomes 0.
        int size = 1;
        if (value != null) {
            size = value.size();
        }
        this.lastIndex = size - 1;
    }

    @Override
    public void onCardChanged(LessonCardBinder it) {
        super.onCardChanged(it);
        if (!this.isFinished()) {
            // Skipped once finished, so no task follows the last correct answer.
            this.resultLiveData.setValue(super.repository.createTask(it.question, it));
        }
    }

}
