/*
 * Drives one daily-task lesson, and start must run first. It loads the DailyTask through
 * ReviewScheduler, turns the task type into a list of lesson cards for taskCards, and records the
 * start in preferences and analytics. The overrides logCompleted and logInterrupted read the same
 * task, the saved start counter and the lesson statistic. getDailyTask and the innerScreen read in
 * logInterrupted throw while still unset. logCompleted saves results through Realm transactions,
 * and logInterrupted sends the router back to the stored inner screen.
 */
package app.lesson;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticManager;
import base.BaseTaskViewModel;
import app.billing.task.CoreHelper;
import com.brariro.beelingvo.domain.model.TaskName;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import app.data.tasks.PreferencesUtils;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.StatisticLesson;
import app.db.model.Word2;
import app.prefs.PreferencesStore;
import app.navigation.screens.InnerScreenScreen;
import app.data.tasks.ReviewScheduler;
import app.data.tasks.SettingsHolder;
import app.data.tasks.TaskFactory;
import app.data.tasks.TaskTransaction;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLessonViewModel extends BaseTaskViewModel {
    /**
     * Source of the task data: start uses its Realm data source and task factory, and logCompleted
     * runs its transactions.
     */
    public final ReviewScheduler repository;
    public final AnalyticManager analytics;
    /**
     * Persistent count of lesson starts; start raises it, and both log methods report its current
     * value.
     */
    public final PreferencesStore sessionCounter;
    /**
     * Set by start from the task id and read through getDailyTask, which throws while it is null.
     */
    public DailyTask dailyTask;
    /**
     * Screen the router returns to on interruption; logInterrupted throws if start never set it.
     */
    public Screens$MainInnerScreens innerScreen;

    public BaseLessonViewModel(routing.Router router, SettingsHolder settingsHolder, ReviewScheduler repository, AnalyticManager analytics, PreferencesStore sessionCounter, CoreHelper coreHelper) {
        super(router, settingsHolder);
        this.repository = repository;
        this.analytics = analytics;
        this.sessionCounter = sessionCounter;
    }

    @Override
    public void logInterrupted() {
        Pair<String, String>[] pairs = new Pair[2];
        // completeRate may hold no value yet, so in that case the event reports 0.
        Integer value = completeRate.getValue();
        if (value == null) {
            value = 0;
        }
        pairs[0] = new Pair<>("complete_rate", String.valueOf(value.intValue()));
        pairs[1] = new Pair<>("activity_started_occurrence", String.valueOf(sessionCounter.getActivityStartedOccurrence()));
        Map<String, String> map = MapsKt.mapOf(pairs);
        // The type key is added only when a task was loaded, so tracking never calls getDailyTask
        // on an unset task.
        if (dailyTask != null) {
            map.put("type", getDailyTask().getType().name());
        }
        analytics.track("activity_interrupted", map);
        // Navigation comes after tracking, so the event is sent even when a missing innerScreen
        // makes this throw; the stored inner screen replaces the current one.
        routing.Router router = this.router;
        Screens$MainInnerScreens screen = innerScreen;
        if (screen != null) {
            router.replaceScreen(new InnerScreenScreen(screen));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("innerScreen");
            throw null;
        }
    }

    /**
     * Must run before any method that calls getDailyTask. It loads the task, builds the cards,
     * counts the start and logs it, once: a view model retained across its fragment's recreation
     * keeps its cards.
     */
    public void start(String taskId, Screens$MainInnerScreens screen) {
        Intrinsics.checkNotNullParameter(screen, "innerScreen");
        if (taskCards.getValue() != null) {
            return;
        }
        // Whatever findDailyTask returns becomes dailyTask; a null result makes the getDailyTask
        // call below throw.
        ReviewScheduler scheduler = repository;
        Objects.requireNonNull(scheduler);
        dailyTask = scheduler.realmDataSource.findDailyTask(taskId);
        innerScreen = screen;
        MutableLiveData<List<LessonCardBinder>> mutableLiveData = taskCards;
        ReviewScheduler taskScheduler = repository;
        DailyTask task = getDailyTask();
        Objects.requireNonNull(taskScheduler);
        List list;
        // Each task type maps to one card recipe. Apart from REPEAT_WORDS and TEST_YOU_VOCABULARY,
        // the cards come from the task's own words, one card per word. The exception is
        // LEARN_NEW_WORDS, whose card count is whatever createTasks returns.
        switch (task.getType()) {
            case LEARN_NEW_WORDS:
                RealmList<Word2> words = task.getWords();
                list = taskScheduler.taskFactory.createTasks(words);
                break;
            case IMPROVE_YOUR_SPELLING:
                Iterable<Word2> words2 = task.getWords();
                // Presized to the word count, with 10 as the fallback when the source does not
                // report a size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(words2, 10));
                for (Word2 word : words2) {
                    arrayList.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.INSERT_SYMBOL, word, false, 4));
                }
                list = arrayList;
                break;
            case REPEAT_WORDS:
                // Uses the scheduler's words due for repeat, not the task's own words.
                Iterable repeatWords = taskScheduler.realmDataSource.getWordsToRepeat();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(repeatWords, 10));
                for (Word2 word : (Iterable<Word2>) repeatWords) {
                    Intrinsics.checkNotNullExpressionValue(word, "word");
                    // Each word yields two cards, one built with true and one with false, so 4 due
                    // words give 8 cards. The shuffle then mixes the two halves instead of leaving
                    // them in two blocks.
                    arrayList2.add(taskScheduler.createTranslateTask(word, true));
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(repeatWords, 10));
                for (Word2 word : (Iterable<Word2>) repeatWords) {
                    Intrinsics.checkNotNullExpressionValue(word, "word");
                    arrayList3.add(taskScheduler.createTranslateTask(word, false));
                }
                ArrayList allTasks = new ArrayList(arrayList2);
                allTasks.addAll(arrayList3);
                list = CollectionsKt.shuffled(allTasks);
                break;
            case FINISH_SPRINT_TRAINING:
                Iterable<Word2> words3 = task.getWords();
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words3, 10));
                for (Word2 word : words3) {
                    TaskFactory taskFactory = taskScheduler.taskFactory;
                    TaskName name = TaskName.TIMER_PICK_TRANSLATE;
                    kotlin.random.Random.Default random = kotlin.random.Random.Default;
                    // A fresh random boolean per word, so the third argument of createTask can
                    // differ from card to card within one sprint.
                    arrayList4.add(taskFactory.createTask(name, word, kotlin.random.Random.Default.nextBoolean()));
                }
                list = arrayList4;
                break;
            case IMPROVE_YOUR_LISTENING_AUDIO:
                Iterable<Word2> words4 = task.getWords();
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words4, 10));
                for (Word2 word : words4) {
                    arrayList5.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.PICK_PRONUNCIATION, word, false, 4));
                }
                list = arrayList5;
                break;
            case IMPROVE_YOUR_LISTENING_KEYBOARD:
                Iterable<Word2> words5 = task.getWords();
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words5, 10));
                for (Word2 word : words5) {
                    arrayList6.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.LISTEN_COMBINE_SYMBOLS, word, false, 4));
                }
                list = arrayList6;
                break;
            case TRANSLATE_WORDS_KEYBOARD:
                Iterable<Word2> words6 = task.getWords();
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words6, 10));
                for (Word2 word : words6) {
                    arrayList7.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.COMBINE_SYMBOLS, word, false, 4));
                }
                list = arrayList7;
                break;
            case TRANSLATE_WORDS_SYMBOLS:
                Iterable<Word2> words7 = task.getWords();
                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(words7, 10));
                for (Word2 word : words7) {
                    arrayList8.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.WRITE_LISTENING_WORD, word, false, 4));
                }
                list = arrayList8;
                break;
            case TEST_YOU_VOCABULARY:
                // Five levels times three draws give 15 cards. Draws are independent, so one word
                // can appear more than once, and a level with no words makes random() throw.
                List levels = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5});
                ArrayList taskWords = new ArrayList();
                // three random words from every level
                for (Number level : (List<Number>) levels) {
                    int intValue = level.intValue();
                    RealmResults wordByLevel = taskScheduler.realmDataSource.realm.where(Word2.class).equalTo("level", Integer.valueOf(intValue)).findAll();
                    Intrinsics.checkNotNullExpressionValue(wordByLevel, "appRealm\n            .wh\u2026l)\n            .findAll()");
                    for (int i = 1; i <= 3; i++) {
                        Object randomWord = CollectionsKt.random(wordByLevel, kotlin.random.Random.Default);
                        Intrinsics.checkNotNullExpressionValue(randomWord, "wordByLevel.random()");
                        taskWords.add(randomWord);
                    }
                }
                ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskWords, 10));
                list = arrayList10;
                for (Word2 word : (ArrayList<Word2>) taskWords) {
                    arrayList10.add(TaskFactory.createTaskWithDefault(taskScheduler.taskFactory, TaskName.PICK_TRANSLATE, word, false, 4));
                }
                break;
            default:
                // Reached only for a type with no branch above, which stops start with an
                // exception.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Copied into a new mutable list before publishing.
        mutableLiveData.setValue(CollectionsKt.toMutableList(list));
        List<LessonCardBinder> value = taskCards.getValue();
        // setValue stores the list at once, so this reads the new list and the fallback of 1 only
        // covers a null read; for example, 15 vocabulary cards give taskCount 15.
        taskCount = value == null ? 1 : value.size();
        PreferencesStore counter = sessionCounter;
        // Read, add one, write back: a stored 3 becomes 4, and the log methods later report this
        // new value.
        int activityStartedOccurrence = counter.getActivityStartedOccurrence() + 1;
        PreferencesUtils.putInt(counter.preferences, "activity_started_occurrence", activityStartedOccurrence);
        Pair<String, String>[] pairs = new Pair[1];
        pairs[0] = new Pair<>("type", getDailyTask().getType().name());
        // The started event carries only the type; the start counter goes out with the completed
        // and interrupted events.
        analytics.track("activity_started", MapsKt.mapOf(pairs));
    }

    @Override
    public void logCompleted() {
        Pair<String, String>[] pairs = new Pair[2];
        // getDailyTask throws here if start never ran, before any event is sent.
        pairs[0] = new Pair<>("type", getDailyTask().getType().name());
        pairs[1] = new Pair<>("activity_started_occurrence", String.valueOf(sessionCounter.getActivityStartedOccurrence()));
        Map<String, String> map = MapsKt.mapOf(pairs);
        analytics.track("activity_completed", map);
        ReviewScheduler scheduler = repository;
        StatisticLesson statisticLesson = statistic;
        DailyTask task = getDailyTask();
        Objects.requireNonNull(scheduler);
        Intrinsics.checkNotNullParameter(statisticLesson, "statistic");
        Intrinsics.checkNotNullParameter(task, "dailyTask");
        int correctAnswers = statisticLesson.correct;
        int total = statisticLesson.getTotal();
        // Share of correct answers, guarded against a zero total: 8 of 10 gives 0.8, and 0 of 0
        // gives 0.
        float correctProgress = total == 0 ? 0.0f : ((float) correctAnswers) / total;
        // Saved score of the task, compared strictly with the new one. A new 0.8 against a saved 6
        // of 10 (0.6) is stored, but an equal 0.6 is not. A saved task with no answers counts as
        // 0, so any positive result wins.
        int correct = task.getCorrect();
        int countAnswer = task.countAnswer();
        // the result is stored only when it beats the saved one
        if (correctProgress > (countAnswer != 0 ? ((float) correct) / countAnswer : 0.0f)) {
            // Runs the write built from the statistic in one Realm transaction, which commits as a
            // whole or is cancelled if it throws.
            scheduler.realmDataSource.realm.executeTransaction(new TaskTransaction(task, statisticLesson));
        }
        // Runs whatever the score comparison gave, for these two types only, with a
        // TaskTransaction built from the scheduler instead of the statistic.
        if (task.getType() == DailyTaskType.LEARN_NEW_WORDS || task.getType() == DailyTaskType.REPEAT_WORDS) {
            scheduler.realmDataSource.realm.executeTransaction(new TaskTransaction(task, scheduler));
        }
    }

    /**
     * Throws an uninitialized-property exception while dailyTask is null, that is before start or
     * when the lookup returned null.
     */
    public final DailyTask getDailyTask() {
        DailyTask task = this.dailyTask;
        if (task != null) {
            return task;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dailyTask");
        throw null;
    }
}
