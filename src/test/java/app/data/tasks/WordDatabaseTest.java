/*
 * Checks the Realm database that the daily planner's seeding fills, and the transactions that the
 * screens run on it. Every object comes from the app component. seed stores a native language,
 * seeds, and keeps the component and its realm, so each test starts from the same seeded state.
 * The tests then run DbTask and TaskTransaction inside executeTransaction and read the results
 * back through queries.
 */
package app.data.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Lesson;
import app.db.model.Topic2;
import app.db.model.Word2;
import app.exercise.task.StatisticLesson;
import app.prefs.TimeUtils;

import com.brariro.beelingvo.App;
import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.ClassType;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.db.entity.Day;
import com.jalnenex.beelingvo.common.db.entity.StateClass;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import injection.AppComponent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app realm as onboarding's completion seeds it, and the transactions the screens run on it,
 * all through the objects of the app component.
 */
@RunWith(AndroidJUnit4.class)
public class WordDatabaseTest {
    private AppComponent component;
    private Realm realm;

    @Before
    public void seed() {
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes the preference synchronously, so the native language is already stored
        // when seedDatabase runs.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("native_language", "ES").commit();
        // The application built for the tests provides the component. Seeding and queries go
        // through the same realm that the screens use.
        component = (AppComponent) ((App) context).generatedComponent();
        component.dailyPlanner().seedDatabase();
        realm = component.realmProvider().realm;
    }

    private List<DailyTask> todaysTasks() {
        // findToday returns null when no Day exists for today, and the assertion reports that case
        // before it can cause a null access.
        Day today = component.dailyPlanner().findToday();
        assertNotNull(today);
        return today.getDailyTask();
    }

    @Test
    public void seedingFillsTopicsWordsClassesTheWeekAndTodaysTasks() {
        RealmResults<Topic2> topics = realm.where(Topic2.class).findAll();
        assertFalse(topics.isEmpty());
        assertTrue(realm.where(Word2.class).findAll().size() > 100);
        // the default goal (top 100 basic words) selects some topics, not all
        int selected = realm.where(Topic2.class).equalTo("selected", true).findAll().size();
        assertTrue(selected > 0 && selected < topics.size());
        // Topic id 35 is expected to exist and to hold words; ExercisesTest draws its words from
        // the same topic.
        Topic2 family = realm.where(Topic2.class).equalTo("id", 35).findFirst();
        assertNotNull(family);
        assertFalse(family.getWords().isEmpty());

        assertEquals(30, ClassType.values().length);
        // Seeding creates one class for each of the 30 types.
        assertEquals(30, realm.where(Class.class).findAll().size());
        Class first = realm.where(Class.class).equalTo("id", 0).findFirst();
        assertFalse(first.getName().isEmpty());
        assertEquals(3, first.getLessons().size());
        // A new class opens only its first lesson, keeps the second closed, and is not yet ready
        // for the test.
        assertEquals(StateClass.OPEN, first.getLessons().get(0).getState());
        assertEquals(StateClass.CLOSE, first.getLessons().get(1).getState());
        assertFalse(first.readyForTest());

        // Days on or after the start of the week must number exactly seven.
        RealmResults<Day> week = realm.where(Day.class)
                .greaterThanOrEqualTo("date", TimeUtils.INSTANCE.startOfWeek()).findAll();
        assertEquals(7, week.size());
        List<String> types = new ArrayList<>();
        for (DailyTask task : todaysTasks()) {
            types.add(task.getTypeName());
        }
        // The order of today's tasks matters: the other tests take index 2 as the spelling task.
        assertEquals(List.of(DailyTaskType.TEST_YOU_VOCABULARY.name(), DailyTaskType.LEARN_NEW_WORDS.name(),
                DailyTaskType.IMPROVE_YOUR_SPELLING.name()), types);
    }

    @Test
    public void refreshingADailyTaskReplacesItAndSavingARepetitionAdvancesItsWords() {
        ReviewScheduler scheduler = component.reviewScheduler();
        DailyPlanner planner = component.dailyPlanner();
        DailyTask spelling = todaysTasks().get(2);
        // The two lowest ids give a fixed pair of words. The first starts at repetition 3, so one
        // more repetition takes it to 4.
        List<Word2> words = realm.where(Word2.class).sort("id").findAll().subList(0, 2);
        Word2 nearlyLearned = words.get(0);
        Word2 fresh = words.get(1);
        realm.executeTransaction(r -> {
            spelling.getWords().addAll(words);
            nearlyLearned.setRepetitionIndex(3);
        });
        // The ids are copied out before the refresh, because the refresh replaces the spelling
        // task.
        String oldId = spelling.getId();
        int nearlyLearnedId = nearlyLearned.getId();

        // refresh (DailyTasksFragment's refresh button)
        Day today = planner.findToday();
        // DbTask puts a task of a different type in slot 2 and carries the words over in their
        // order, so the nearly learned word stays first.
        realm.executeTransaction(new DbTask(today, spelling, planner));
        List<DailyTask> tasks = todaysTasks();
        assertEquals(3, tasks.size());
        DailyTask replacement = tasks.get(2);
        assertNotEquals(oldId, replacement.getId());
        assertNotEquals(DailyTaskType.IMPROVE_YOUR_SPELLING.name(), replacement.getTypeName());
        assertEquals(2, replacement.getWords().size());
        assertEquals(nearlyLearnedId, replacement.getWords().get(0).getId());

        // a finished learn/repeat task saves the repetition of its words (kind 4)
        realm.executeTransaction(new TaskTransaction(replacement, scheduler));
        Word2 learned = realm.where(Word2.class).equalTo("id", nearlyLearnedId).findFirst();
        assertEquals(4, learned.getRepetitionIndex());
        assertEquals(WordStatus.LEARNED, learned.getStatusType());
        assertEquals(1.0, learned.realmGet$progress(), 0.0);
        assertEquals(scheduler.nextReviewDate(4), learned.realmGet$repeatDate());
        assertEquals(1, fresh.getRepetitionIndex());
        assertEquals(scheduler.nextReviewDate(1), fresh.realmGet$repeatDate());

        // a topic lesson saves the repetition of the given words (kind 2)
        realm.executeTransaction(new TaskTransaction(Collections.singletonList(fresh), scheduler));
        assertEquals(2, fresh.getRepetitionIndex());
        assertEquals(0.5, fresh.realmGet$progress(), 0.0);
        assertNotEquals(WordStatus.LEARNED, fresh.getStatusType());
    }

    @Test
    public void finishingAClassLessonOpensTheNextOne() {
        Class family = realm.where(Class.class).equalTo("id", 0).findFirst();
        Lesson first = family.getCurrentLesson();
        assertEquals(0, family.getCurrentLessonNumber());
        // The statistic carries the lesson's counts; the 7 is read back below as the first
        // lesson's correct count.
        realm.executeTransaction(new DbTask(family, first, new StatisticLesson(7, 2, 1)));

        // The class is queried again, so the assertions read what the transaction stored.
        Class saved = realm.where(Class.class).equalTo("id", 0).findFirst();
        RealmList<Lesson> lessons = saved.getLessons();
        assertEquals(StateClass.FINISHED, lessons.get(0).getState());
        assertEquals(7, lessons.get(0).getCorrect());
        assertNotNull(lessons.get(0).realmGet$finishDate());
        assertEquals(StateClass.OPEN, lessons.get(1).getState());
        assertEquals(StateClass.CLOSE, lessons.get(2).getState());
        // Finishing lesson 0 opens lesson 1 and leaves lesson 2 closed with no finish date. The
        // class is still not ready for its test.
        assertEquals(1, saved.getCurrentLessonNumber());
        assertNull(lessons.get(2).realmGet$finishDate());
        assertFalse(saved.readyForTest());
    }
}
