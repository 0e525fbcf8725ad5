/*
 * Fills the spelling daily task with two words from topic 35 and opens it from the daily tasks
 * tab. It then appends two cards of every other TaskName besides INSERT_SYMBOL and answers all 16
 * cards. Right and wrong answers alternate, and the lesson's statistic is checked after each one.
 * The finish dialog and the saved task must end with 8 correct and 8 mistakes.
 */
package app.exercise.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Topic2;
import app.db.model.Word2;
import app.lesson.AppDriver;
import app.lesson.DailyTaskLessonFragment;
import app.lesson.dialogs.FinishDailyTaskFragment;
import app.newwords.InnerScreenFragment;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.domain.model.TaskName;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The eight exercise cards in a daily lesson: each checks a right and a wrong answer given on its
 * own views and reports it to the lesson, which counts it.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ExercisesTest {
    @Test
    public void everyExerciseChecksARightAndAWrongAnswer() throws Exception {
        AppDriver app = new AppDriver();
        Realm realm = app.component.realmProvider().realm;
        List<Word2> words = realm.where(Topic2.class).equalTo("id", 35).findFirst().getWords().subList(0, 2);
        DailyTask spelling = app.tasks().get(2);
        assertEquals(DailyTaskType.IMPROVE_YOUR_SPELLING, spelling.getType());
        // The words are added before start, so the task shows its start screen instead of the word
        // list screen that an empty task opens.
        realm.executeTransaction(r -> spelling.getWords().addAll(words));
        app.start();

        RecyclerView taskList = app.tab(R.id.item_navigation_daily_tasks).requireView().findViewById(R.id.recyclerTasks);
        app.tap(AppDriver.row(taskList, 2, R.id.btnStartDailyTask));
        app.tap(app.until(InnerScreenFragment.class).binding.button);
        DailyTaskLessonFragment lesson = app.until(DailyTaskLessonFragment.class);
        // the spelling task's own cards (write the letter by hand), then the other seven kinds
        assertEquals(2, lesson.taskAdapter.getItemCount());
        for (TaskName name : TaskName.values()) {
            // INSERT_SYMBOL gets no added cards, and each of the other names gets one card per
            // word.
            for (int i = 0; name != TaskName.INSERT_SYMBOL && i < 2; i++) {
                lesson.taskAdapter.addTask(app.component.taskFactory().createTask(name, words.get(i), false));
            }
        }
        StatisticLesson counts = lesson.getViewModel().statistic;
        // Even cards are answered right and odd cards wrong. For card 3, the expected counts are 3
        // / 2 + 1 = 2 correct and 4 / 2 = 2 mistakes, so "2/2".
        for (int card = 0; card < 16; card++) {
            LessonCardBinder task = lesson.taskAdapter.tasks.get(card);
            boolean right = card % 2 == 0;
            // Each answer must move the adapter to the next card, so the current position always
            // matches the card index.
            assertEquals(card, lesson.taskAdapter.currentPosition);
            app.answer(lesson, right);
            assertEquals(task.getClass().getSimpleName() + (right ? " right" : " wrong"),
                    (card / 2 + 1) + "/" + (card + 1) / 2,
                    counts.correct + "/" + counts.mistake);
        }
        // After the 16th answer the finish dialog must be showing. The task must be saved as
        // finished with the same 8 and 8 counts.
        FinishDailyTaskFragment dialog = app.dialog(FinishDailyTaskFragment.class);
        assertNotNull(dialog);
        assertEquals("8", dialog.binding.labelCorrectCount.getText().toString());
        assertEquals("8", dialog.binding.labelMistakesCount.getText().toString());
        assertEquals(0, counts.skipped);
        assertTrue(spelling.isFinished());
        assertEquals(8, spelling.getCorrect());
        assertEquals(8, spelling.getMistake());
    }
}
