/*
 * Drives the new-words daily task of a returning user through AppDriver. Each test starts the app,
 * opens the second of today's tasks, chooses eight words on the chooser cards and starts the
 * lesson from the preview. One test answers right, answers wrong and skips, then checks the counts
 * on the finish dialog, in the stored task and on the words. Another recreates the activity
 * mid-lesson. The last closes the lesson early.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Word2;
import app.lesson.dialogs.FinishDailyTaskFragment;
import app.newwords.InnerScreenFragment;
import app.newwords.InnerScreenListFragment;

import com.brariro.beelingvo.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;

import dailytasks.DailyTasksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The daily lesson of new words, from the preview's Start to its finish dialog and back. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DailyLessonTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own driver, and with
     * it its own settings write and database seeding.
     */
    private final AppDriver app = new AppDriver();

    /** Chooses the new-words task's eight words and starts its lesson from the preview. */
    private LessonNewWordsFragment startLesson(DailyTask learn) throws Exception {
        // Index 1 of the planner's tasks must be the new-words task, and row 1 of the daily-tasks
        // list is the Start tapped for it, so the list is taken to follow the planner's order.
        assertEquals(DailyTaskType.LEARN_NEW_WORDS, learn.getType());
        RecyclerView taskList = app.tab(R.id.item_navigation_daily_tasks).requireView().findViewById(R.id.recyclerTasks);
        app.tap(AppDriver.row(taskList, 1, R.id.btnStartDailyTask));
        InnerScreenListFragment chooser = app.until(InnerScreenListFragment.class);
        // Each tap adds the word on the card at the stack's top. After the eighth, the chooser
        // gives way to the preview, and the preview's button starts the lesson.
        for (int card = 0; card < 8; card++) {
            app.tap(AppDriver.row(chooser.binding.stack, chooser.layoutManager.getTopPosition(), R.id.btnAddLearnWord));
        }
        app.tap(app.until(InnerScreenFragment.class).binding.button);
        return app.until(LessonNewWordsFragment.class);
    }

    @Test
    public void aLessonCountsItsAnswersSavesTheTaskAndTheRepetitionAndReturnsToTheTab() throws Exception {
        app.start();
        DailyTask learn = app.tasks().get(1);
        LessonNewWordsFragment lesson = startLesson(learn);
        // One card for each chosen word before any answer.
        assertEquals(8, lesson.taskAdapter.getItemCount());
        app.answer(lesson, true);
        app.answer(lesson, false);
        app.skip(lesson);
        // a card answered wrong or skipped comes again as another exercise; the lesson ends at the
        // seventh right answer
        assertEquals(10, lesson.taskAdapter.getItemCount());
        // Runs six times (right = 1 to 6). With the first right answer, that makes the seven right
        // answers that end the lesson.
        for (int right = 1; right < 7; right++) {
            app.answer(lesson, true);
        }

        // The dialog shows the counts as text: seven right, one wrong, one skipped.
        FinishDailyTaskFragment dialog = app.dialog(FinishDailyTaskFragment.class);
        assertEquals("7", dialog.binding.labelCorrectCount.getText().toString());
        assertEquals("1", dialog.binding.labelMistakesCount.getText().toString());
        assertEquals("1", dialog.binding.labelSkippedCount.getText().toString());
        // one mistake in nine answers is a great result
        assertEquals("Great", dialog.binding.labelResult.getText().toString());
        // The same counts are kept on the task. Each chosen word has had its first repetition, due
        // on the scheduler's date for index 1.
        assertTrue(learn.isFinished());
        assertEquals(7, learn.getCorrect());
        assertEquals(1, learn.getMistake());
        assertEquals(1, learn.getSkipped());
        for (Word2 word : learn.getWords()) {
            assertEquals(1, word.getRepetitionIndex());
            assertEquals(app.component.reviewScheduler().nextReviewDate(1), word.realmGet$repeatDate());
        }
        // Closing the dialog leaves the lesson, and the main screen must show the daily-tasks tab
        // again.
        app.tap(dialog.binding.closeButton);
        app.idle(10);
        assertTrue(app.shownTab() instanceof DailyTasksFragment);
    }

    @Test
    public void aRecreatedLessonKeepsItsCards() throws Exception {
        app.start();
        LessonNewWordsFragment lesson = startLesson(app.tasks().get(1));
        app.answer(lesson, false);
        assertEquals(9, lesson.taskAdapter.getItemCount());
        // Cleared right before recreation, so the final check sees only what recreating logs,
        // which must be nothing.
        FirebaseAnalytics.events.clear();
        // recreate() builds a new MainActivity. Both references move to it so later fragment
        // lookups use its fragment manager.
        app.user.controller.recreate();
        app.activity = app.user.activity = app.user.controller.get();
        app.idle(10);
        LessonNewWordsFragment recreated = app.until(LessonNewWordsFragment.class);
        // A new fragment instance, restored with the same nine cards: eight plus the one answered
        // wrong.
        assertTrue(recreated != lesson);
        assertEquals(9, recreated.taskAdapter.getItemCount());
        assertTrue(FirebaseAnalytics.events.isEmpty());
    }

    @Test
    public void closingALessonLogsTheInterruptionAndReturnsToTheTabWithTheTaskOpen() throws Exception {
        app.start();
        DailyTask learn = app.tasks().get(1);
        LessonNewWordsFragment lesson = startLesson(learn);
        app.answer(lesson, true);
        // Cleared after the right answer so that event 0 is the one the close logs.
        FirebaseAnalytics.events.clear();
        // The lesson's image is its close control, which ends the lesson before it is done.
        app.tap(lesson.getBinding().image);
        app.idle(10);
        assertTrue(app.shownTab() instanceof DailyTasksFragment);
        // No back-stack entry remains, the first event names the task type, and the task is left
        // unfinished.
        assertEquals(0, app.activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("activity_interrupted", FirebaseAnalytics.events.get(0).getKey());
        assertEquals("LEARN_NEW_WORDS", FirebaseAnalytics.events.get(0).getValue().getString("type"));
        assertFalse(learn.isFinished());
    }
}
