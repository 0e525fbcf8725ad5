/*
 * Runs today's first task, the vocabulary test, for a returning user. Eight words are added to the
 * task before the app starts, and the test is started from the daily-tasks list. The answers given
 * are right, wrong, right, wrong, wrong. The test checks the card count, the fifth question's
 * level, that two mistakes don't end the test but the third does, the level the dialog names, the
 * counts kept on the task, and the way back to the tab.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Word2;
import app.lesson.dialogs.VocabularyLevelDialogFragment;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;

import dailytasks.DailyTasksFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The vocabulary test task: fifteen questions over the levels, over at the third mistake. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class VocabularyTestLessonTest {
    @Test
    public void theTestEndsAtTheThirdMistakeAndShowsTheLevel() throws Exception {
        AppDriver app = new AppDriver();
        Realm realm = app.component.realmProvider().realm;
        DailyTask test = app.tasks().get(0);
        assertEquals(DailyTaskType.TEST_YOU_VOCABULARY, test.getType());
        // the task's words are chosen already, as the word cards choose them
        realm.executeTransaction(r -> test.getWords().addAll(realm.where(Word2.class).findAll().subList(0, 8)));
        app.start();

        RecyclerView taskList = app.tab(R.id.item_navigation_daily_tasks).requireView().findViewById(R.id.recyclerTasks);
        app.tap(AppDriver.row(taskList, 0, R.id.btnStartDailyTask));
        TestVocabularyFragment lesson = app.until(TestVocabularyFragment.class);
        assertEquals(15, lesson.taskAdapter.getItemCount());
        // three questions a level, from level 1 up
        assertEquals(2, lesson.taskAdapter.tasks.get(4).question.getLevel());
        // Four answers make two mistakes, which must leave the test running. The fifth answer is
        // the third mistake.
        boolean[] answers = {true, false, true, false};
        for (boolean right : answers) {
            app.answer(lesson, right);
        }
        assertFalse(lesson.finished);
        app.answer(lesson, false);

        VocabularyLevelDialogFragment level = app.dialog(VocabularyLevelDialogFragment.class);
        // With two right and three wrong, the dialog must show the string of the INTERMEDIATE
        // level's label.
        assertEquals(lesson.getString(LevelLanguage.INTERMEDIATE.getLabel()), level.binding.messageText.getText().toString());
        assertTrue(test.isFinished());
        assertEquals(2, test.getCorrect());
        assertEquals(3, test.getMistake());
        // The dialog's action button leaves the test for the daily-tasks tab.
        app.tap(level.binding.actionButton);
        app.idle(10);
        assertTrue(app.shownTab() instanceof DailyTasksFragment);
    }
}
