/*
 * Lesson built from a vocabulary topic. Like the other lessons, it publishes a new task for each
 * card change until correct answers reach targetCount. On completion it skips the daily-task
 * logging and instead loads the topic's words with the current filter, then saves them in one
 * Realm transaction. topicId and filterVocabulary must be set before completeLesson runs.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson;

import analytics.AnalyticManager;

import app.exercise.task.LessonCardBinder;
import app.billing.task.CoreHelper;
import events.ResultLiveData;
import app.lesson.BaseLessonViewModel;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.data.tasks.TaskTransaction;
import app.db.model.Word2;
import app.prefs.PreferencesStore;

import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;

import kotlin.jvm.internal.Intrinsics;

import routing.Router;

import java.util.List;

public final class LessonTopicViewModel extends BaseLessonViewModel {
    public FilterVocabulary filterVocabulary;
    public final ResultLiveData<LessonCardBinder> resultLiveData;
    public int topicId;
    /**
     * Starts as an empty string rather than null.
     */
    public String query;

    @Override
    public boolean isFinished() {
        // Ends once correct answers equal targetCount exactly.
        return statistic.correct == targetCount;
    }

    public LessonTopicViewModel(Router router, ReviewScheduler repositories, SettingsHolder store, AnalyticManager analyticManager, PreferencesStore preferences, CoreHelper coreHelper) {
        super(router, store, repositories, analyticManager, preferences, coreHelper);
        this.resultLiveData = new ResultLiveData<>();
        this.query = "";
    }

    @Override
    public void onCardChanged(LessonCardBinder it) {
        super.onCardChanged(it);
        if (!isFinished()) {
            // Only while unfinished, so no extra task follows the last correct answer.
            resultLiveData.setValue(repository.createTask(it.question, it));
        }
    }

    /** A topic lesson has no daily task to log or save; completeLesson saves its words. */
    @Override
    public void logCompleted() {
    }

    @Override
    public void completeLesson() {
        ReviewScheduler repositories = this.repository;
        int id = this.topicId;
        FilterVocabulary filter = this.filterVocabulary;
        // An unset filter throws UninitializedPropertyAccessException before any database work.
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterVocabulary");
        }

        List<Word2> words = repositories.getWordsByStatus(id, filter);
        // The TaskTransaction gets both the word list and the scheduler, and runs inside the
        // scheduler's Realm transaction.
        repositories.realmDataSource.realm.executeTransaction(new TaskTransaction(words, repositories));
    }
}
