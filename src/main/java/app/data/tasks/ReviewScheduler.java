/*
 * Chooses review dates and builds practice tasks for words. Review steps map to day offsets from
 * the start of today. Task construction goes to TaskFactory, and a word list loaded through
 * RealmProvider is filtered by a status predicate.
 */
package app.data.tasks;

import app.data.db.RealmProvider;
import app.db.model.Word2;
import app.exercise.task.LessonCardBinder;
import app.prefs.TimeUtils;

import com.brariro.beelingvo.domain.model.TaskName;
import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewScheduler {
    public final RealmProvider realmDataSource;
    public final TaskFactory taskFactory;

    public ReviewScheduler(RealmProvider realmProvider, TaskFactory taskFactory) {
        Intrinsics.checkNotNullParameter(realmProvider, "realmDataSource");
        this.realmDataSource = realmProvider;
        this.taskFactory = taskFactory;
    }

    /**
     * Steps 1 to 6 map to 1, 3, 7, 14, 28 and 56 days, so step 3 gives the offset of 7 days from
     * startOfToday; any other step, including 0 and 7, returns null.
     */
    public final Date nextReviewDate(int step) {
        TimeUtils timeUtils;
        int days;
        switch (step) {
            case 1:
                timeUtils = TimeUtils.INSTANCE;
                days = 1;
                break;
            case 2:
                timeUtils = TimeUtils.INSTANCE;
                days = 3;
                break;
            case 3:
                timeUtils = TimeUtils.INSTANCE;
                days = 7;
                break;
            case 4:
                timeUtils = TimeUtils.INSTANCE;
                days = 14;
                break;
            case 5:
                timeUtils = TimeUtils.INSTANCE;
                days = 28;
                break;
            case 6:
                timeUtils = TimeUtils.INSTANCE;
                days = 56;
                break;
            default:
                return null;
        }
        return timeUtils.startOfDayOffset(days, timeUtils.startOfToday());
    }

    public final LessonCardBinder createTask(Word2 word2, LessonCardBinder lessonCardBinder) {
        Intrinsics.checkNotNullParameter(word2, "word");
        // Passes the current binder to pickRandomTaskExcept to choose the task name; mask 4 forces
        // the task to be non-reversed.
        return TaskFactory.createTaskWithDefault(this.taskFactory, TaskName.Companion.pickRandomTaskExcept(lessonCardBinder), word2, false, 4);
    }

    public final LessonCardBinder createTranslateTask(Word2 word2, boolean reverse) {
        Intrinsics.checkNotNullParameter(word2, "word");
        return this.taskFactory.createTask(TaskName.PICK_TRANSLATE, word2, reverse);
    }

    /**
     * Keeps, in stored order, the words of the list with this id whose status type satisfies the
     * filter's predicate; with no matches the result is an empty list.
     */
    public final List<Word2> getWordsByStatus(int id, FilterVocabulary filterVocabulary) {
        Iterable words = this.realmDataSource.findWordList(id).getWords();
        ArrayList arrayList2 = new ArrayList();
        for (Object item : words) {
            Word2 word2 = (Word2) item;
            boolean matches = (Boolean) filterVocabulary.getFilterPredicate().invoke(word2.getStatusType());
            if (matches) {
                arrayList2.add(word2);
            }
        }
        return arrayList2;
    }
}
