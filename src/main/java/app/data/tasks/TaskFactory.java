/*
 * Builds exercise card binders for a word, choosing the binder type from a TaskName. For choice
 * tasks, it fills the options with other words drawn at random from every Word2 record in Realm.
 * The static helper and createTasks both route through createTask, so each binder is built in one
 * place.
 */
package app.data.tasks;

import app.data.db.RealmProvider;
import app.db.model.Word2;
import app.exercise.task.ColorLabelTask;
import app.exercise.task.CountdownTask;
import app.exercise.task.HandwritingTask;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.TaskItemBinder;
import app.exercise.task.WordDetailTask;
import app.exercise.task.WordListTask;
import app.exercise.task.WriteListeningWordTask;
import app.exercise.task.WriteWordTask;

import com.brariro.beelingvo.domain.model.TaskName;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class TaskFactory {
    public final RealmProvider dataSource;

    public TaskFactory(RealmProvider realmProvider) {
        Intrinsics.checkNotNullParameter(realmProvider, "realmDataSource");
        this.dataSource = realmProvider;
    }

    /**
     * Bit 4 of mask marks reverse as defaulted and forces it to false, e.g. mask 4 with reverse
     * true still builds a non-reversed task.
     */
    public static LessonCardBinder createTaskWithDefault(TaskFactory taskFactory, TaskName taskName, Word2 word2, boolean reverse, int mask) {
        if ((mask & 4) != 0) {
            reverse = false;
        }
        return taskFactory.createTask(taskName, word2, reverse);
    }

    /**
     * Returns the word plus count minus 1 others whose writing differs from it, drawn with
     * replacement so one may repeat, then shuffled; count 4 gives the word and 3 others, and count
     * 1 or less gives only the word. At least one stored word must have a different writing, or
     * the loop never ends.
     */
    public final List<Word2> pickDistractors(Word2 word2, int count) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(word2);
        List allWords = this.dataSource.realm.where(Word2.class).findAll();
        Intrinsics.checkNotNullExpressionValue(allWords, "appRealm\n            .wh\u2026a)\n            .findAll()");
        int picked = 1;
        while (picked < count) {
            Word2 candidate = (Word2) allWords.get(Random.Default.nextInt(allWords.size()));
            if (!Intrinsics.areEqual(candidate.getWriting(), word2.getWriting())) {
                arrayList.add(candidate);
                ++picked;
            }
        }
        return CollectionsKt.shuffled(arrayList);
    }

    public final LessonCardBinder createTask(TaskName taskName, Word2 word2, boolean reverse) {
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        Intrinsics.checkNotNullParameter(word2, "word");
        // Option counts differ by type: the timed pick gets 2 words, the translation pick 4 and
        // the pronunciation pick 3, each count including the word itself.
        switch (taskName) {
            case WRITE_WORD: {
                LessonCardBinder task = new WriteWordTask(word2);
                return task;
            }
            case WRITE_LISTENING_WORD: {
                LessonCardBinder task = new WriteListeningWordTask(word2);
                return task;
            }
            case TIMER_PICK_TRANSLATE: {
                LessonCardBinder task = new CountdownTask(word2, pickDistractors(word2, 2), reverse);
                return task;
            }
            case PICK_TRANSLATE: {
                LessonCardBinder task = new WordDetailTask(word2, reverse, pickDistractors(word2, 4));
                return task;
            }
            case PICK_PRONUNCIATION: {
                LessonCardBinder task = new WordListTask(word2, pickDistractors(word2, 3));
                return task;
            }
            case LISTEN_COMBINE_SYMBOLS: {
                LessonCardBinder task = new ColorLabelTask(word2);
                return task;
            }
            case INSERT_SYMBOL: {
                // Picks a character index in [0, length); an empty writing makes nextInt throw.
                int position = Random.Default.nextInt(word2.getWriting().length());
                LessonCardBinder task = new HandwritingTask(word2, position);
                return task;
            }
            case COMBINE_SYMBOLS: {
                LessonCardBinder task = new TaskItemBinder(word2);
                return task;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds one binder per word in list order, each with a random task name and reverse false; an
     * empty list gives an empty result.
     */
    public final List<LessonCardBinder> createTasks(List<? extends Word2> words) {
        Intrinsics.checkNotNullParameter(words, "words");
        List<LessonCardBinder> arrayList = new ArrayList<>();
        for (Word2 word2 : words) {
            Intrinsics.checkNotNullParameter(word2, "word");
            LessonCardBinder lessonCardBinder = this.createTask(TaskName.Companion.pickRandomTaskExcept(null), word2, false);
            arrayList.add(lessonCardBinder);
        }
        return arrayList;
    }
}
