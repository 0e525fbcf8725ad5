/*
 * Drives a lesson inside a class and saves its result to Realm. Cards come from the
 * BaseTaskViewModel flow. After each card change that does not finish the lesson, a new task for
 * the same word is published through resultLiveData. Once correct answers reach targetCount,
 * completeLesson writes the statistic either against the class's current lesson or, when none is
 * left, against its test. classItem must be set before completeLesson is called.
 */
package com.brariro.beelingvo.presentation.main.classes.lesson;

import app.exercise.task.LessonCardBinder;
import app.exercise.task.StatisticLesson;

import com.jalnenex.beelingvo.common.db.entity.Class;

import app.data.db.RealmProvider;

import events.ResultLiveData;

import app.data.tasks.DbTask;
import app.data.tasks.SettingsHolder;
import app.data.tasks.TaskFactory;

import com.brariro.beelingvo.domain.model.TaskName;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import base.BaseTaskViewModel;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.db.model.Word2;

import routing.Router;

import app.navigation.screens.InnerScreenScreen;

import source.RealmSource;

public final class ClassLessonViewModel extends BaseTaskViewModel {
    public final RealmSource repositories;
    public boolean isTestMode;
    /**
     * Must be assigned before completeLesson; an unset value throws
     * UninitializedPropertyAccessException there.
     */
    public Class classItem;
    public final ResultLiveData<LessonCardBinder> resultLiveData;

    public ClassLessonViewModel(Router router, SettingsHolder store, RealmSource repositories) {
        super(router, store);
        this.repositories = repositories;
        this.resultLiveData = new ResultLiveData<>();
    }

    @Override
    public boolean isFinished() {
        return this.statistic.correct == this.targetCount;
    }

    @Override
    public void navigateBack() {
        // Replaces the current screen rather than pushing, so going back lands on the classes tab.
        router.replaceScreen(new InnerScreenScreen(Screens$MainInnerScreens.CLASSES));
    }

    @Override
    public void completeLesson() {
        RealmSource repositories = this.repositories;
        Class classItem = this.classItem;
        if (classItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classItem");
        }

        StatisticLesson statistic = this.statistic;
        Lesson currentLesson = classItem.getCurrentLesson();
        Realm realm;
        DbTask task;
        // A current lesson takes priority; the class test is used only when getCurrentLesson
        // returns null.
        if (currentLesson != null) {
            realm = ((RealmProvider) repositories.realmProvider).realm;
            task = new DbTask(classItem, currentLesson, statistic);
        } else {
            // no lesson left, so the class test is completed
            ClassTest test = classItem.getTest();
            // If both the lesson and the test are null this throws a NullPointerException before
            // any write happens.
            Intrinsics.checkNotNull(test);
            realm = ((RealmProvider) repositories.realmProvider).realm;
            task = new DbTask(classItem, test, statistic);
        }
        // The DbTask runs inside a Realm transaction, so the write is applied as one unit.
        realm.executeTransaction(task);
    }

    @Override
    public void onCardChanged(LessonCardBinder it) {
        // The base class handles the card first; isFinished is then checked, so no new task is
        // produced after the final correct answer.
        super.onCardChanged(it);
        if (!this.isFinished()) {
            ResultLiveData<LessonCardBinder> liveData = this.resultLiveData;
            RealmSource repositories = this.repositories;
            Word2 word = it.question;
            TaskFactory taskFactory = (TaskFactory) repositories.taskFactory;
            // Builds a task for the same question word, using the task name
            // TaskName.Companion.pickRandomTaskExcept returns for the current card.
            liveData.setValue(taskFactory.createTask(TaskName.Companion.pickRandomTaskExcept(it), word, false));
        }
    }

}
