/*
 * Realm entity for a training class: a topic, a test and an ordered list of lessons, plus an int
 * state stored as a StateClass ordinal. Lesson navigation is built on the list order:
 * getCurrentLesson scans from the end for the last OPEN lesson, getCurrentLessonNumber finds its
 * index, and getNextLesson takes the following slot. The id also serves as an ordinal into
 * ClassType, and the test's counts give the result ratio. Every read and write goes through the
 * realmGet$/realmSet$ accessors, which a Realm proxy overrides when the object is managed.
 */
package com.jalnenex.beelingvo.common.db.entity;

import app.db.model.ClassTest;
import app.db.model.Lesson;
import app.db.model.Topic2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_ClassRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Объект, хранящий в себе набор данных тренировочного класса.
 */
public class Class extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_ClassRealmProxyInterface {

    /**
     * Match the stored field names id and state.
     */
    public static final String ID = "id";

    public static final String STATE = "state";

    public static final Companion Companion = new Companion(null);

    private int id;

    private Topic2 topic;

    private ClassTest test;

    /**
     * Position matters, because the current, next and first/second/third lesson getters all work
     * by index.
     */
    private RealmList<Lesson> lessons;

    /**
     * A StateClass ordinal. getStateClass indexes StateClass.values() with it, so it must stay
     * within that range.
     */
    private int state;

    public Class(int id, Topic2 topic, ClassTest test, RealmList<Lesson> lessons, int state) {
        super();
        // Lets a Realm proxy set up its object context before the setters below use it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$topic(topic);
        realmSet$test(test);
        realmSet$lessons(lessons);
        realmSet$state(state);
    }

    // Each set bit of mask selects the default value of the matching parameter.
    public Class(int id, Topic2 topic, ClassTest test, RealmList<Lesson> lessons, int state, int mask,
            DefaultConstructorMarker marker) {
        // Defaults are id 0, no topic, no test, a new empty lesson list and OPEN's ordinal, so a
        // newly built class starts open.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : topic, (mask & 4) != 0 ? null : test,
                (mask & 8) != 0 ? new RealmList<Lesson>() : lessons,
                (mask & 0x10) != 0 ? StateClass.OPEN.ordinal() : state);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Class() {
        // Mask 31 (binary 11111) sets all five bits, so every default applies and the null and
        // zero arguments are ignored.
        this(0, null, null, null, 0, 31, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getState() {
        return realmGet$state();
    }

    public final boolean readyForTest() {
        ClassTest test = realmGet$test();
        // True only when a test exists and its state is OPEN. A null test yields null, which never
        // equals OPEN.
        return (test == null ? null : test.getState()) == StateClass.OPEN;
    }

    public final void setState(int state) {
        realmSet$state(state);
    }

    // The last open lesson, or null when none is open.
    public final Lesson getCurrentLesson() {
        List<Lesson> lessons = realmGet$lessons();
        // Starting the iterator at size() walks backwards, so when several lessons are OPEN the
        // latest one wins.
        ListIterator<Lesson> iterator = lessons.listIterator(lessons.size());
        while (iterator.hasPrevious()) {
            Lesson lesson = iterator.previous();
            if (lesson.getState() == StateClass.OPEN) {
                return lesson;
            }
        }
        return null;
    }

    public final int getCurrentLessonNumber() {
        // getNextLesson treats -1 from indexOf as "no current lesson".
        return realmGet$lessons().indexOf(getCurrentLesson());
    }

    public final Lesson getNextLesson() {
        int currentLessonNumber = getCurrentLessonNumber();
        int nextLessonNumber = currentLessonNumber + 1;
        // Example: with 3 lessons and the current one at index 1, next index 2 ≤ 2 returns
        // lessons[2]. At index 2, 3 > 2 gives null, and so does a current number of -1.
        return currentLessonNumber != -1 && nextLessonNumber <= realmGet$lessons().size() - 1
                ? (Lesson) realmGet$lessons().get(nextLessonNumber) : null;
    }

    public final RealmList<Lesson> getLessons() {
        return realmGet$lessons();
    }

    public final void setLessons(RealmList<Lesson> lessons) {
        realmSet$lessons(lessons);
    }

    public final String getName() {
        Topic2 topic = realmGet$topic();
        // Returns an empty string rather than null when there is no topic or the topic has no
        // original name.
        String name = "";
        if (topic != null) {
            String originalName = topic.getOriginalName();
            if (originalName != null) {
                name = originalName;
            }
        }
        return name;
    }

    public final ClassTest getTest() {
        return realmGet$test();
    }

    public final void setTest(ClassTest test) {
        realmSet$test(test);
    }

    public final Lesson getFirstLesson() {
        // Fixed indexes 0, 1 and 2 require at least three lessons, because get fails on a shorter
        // list. checkNotNull then throws if the slot holds null.
        Object lesson = realmGet$lessons().get(0);
        Intrinsics.checkNotNull(lesson);
        return (Lesson) lesson;
    }

    public final Lesson getSecondLesson() {
        Object lesson = realmGet$lessons().get(1);
        Intrinsics.checkNotNull(lesson);
        return (Lesson) lesson;
    }

    public final Lesson getThirdLesson() {
        Object lesson = realmGet$lessons().get(2);
        Intrinsics.checkNotNull(lesson);
        return (Lesson) lesson;
    }

    public final float getResult() {
        ClassTest test = realmGet$test();
        if (test == null) {
            return 0.0F;
        }
        // The cast happens before dividing, so the ratio is fractional: 7 correct of 10 attempts
        // gives 0.7. With zero attempts, float division gives NaN (0 correct) or Infinity, not an
        // exception.
        return (float) test.getCorrect() / test.getTotalAttempts();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final Topic2 getTopic() {
        return realmGet$topic();
    }

    public final void setTopic(Topic2 topic) {
        realmSet$topic(topic);
    }

    public final ClassType getType() {
        // The id is used as an ordinal, not compared with idTopic. Id 0 gives FAMILY_AND_FRIENDS,
        // id 1 gives ANIMALS, and any id outside 0..29 throws ArrayIndexOutOfBoundsException.
        return ClassType.values()[realmGet$id()];
    }

    public final StateClass getStateClass() {
        // Reverses updateState, which stores state.ordinal(). A state value outside StateClass's
        // range throws ArrayIndexOutOfBoundsException.
        return StateClass.values()[realmGet$state()];
    }

    public final void updateState(StateClass state) {
        realmSet$state(state.ordinal());
    }

    @java.lang.Override()
    public int realmGet$id() {
        return id;
    }

    @java.lang.Override()
    public Topic2 realmGet$topic() {
        return topic;
    }

    @java.lang.Override()
    public ClassTest realmGet$test() {
        return test;
    }

    @java.lang.Override()
    public RealmList realmGet$lessons() {
        return lessons;
    }

    @java.lang.Override()
    public int realmGet$state() {
        return state;
    }

    @java.lang.Override()
    public void realmSet$id(int id) {
        this.id = id;
    }

    @java.lang.Override()
    public void realmSet$topic(Topic2 topic) {
        this.topic = topic;
    }

    @java.lang.Override()
    public void realmSet$test(ClassTest test) {
        this.test = test;
    }

    @java.lang.Override()
    public void realmSet$lessons(RealmList lessons) {
        this.lessons = lessons;
    }

    @java.lang.Override()
    public void realmSet$state(int state) {
        this.state = state;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
