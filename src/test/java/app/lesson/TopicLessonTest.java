/*
 * Starts topic lessons from the vocabulary tab of a returning user. The test checks the lesson's
 * cards and title, the repetition saved on each trained word, and the finish dialog's counts. It
 * first marks two words of topic 35 in progress and trains that topic. It then switches the tab's
 * filter to All and trains a topic with nothing to train, which ends at once. Helpers read the
 * finish dialog, close it back to the tab, and find a topic row by whether its group has items.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Topic2;
import app.db.model.Word2;
import app.lesson.dialogs.FinishDailyTaskFragment;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.adapter.ItemActions;
import ui.binding.TaskGroupBinder;
import ui.vocabulary.VocabularyFragment;

/** The topic lesson started from the vocabulary tab: its words, its finish dialog, the way back. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class TopicLessonTest {
    private AppDriver app;

    /**
     * Waits for the finish dialog and compares its three counts as shown text. dialog() gives null
     * after 100 idle steps, which assertNotNull reports plainly.
     */
    private FinishDailyTaskFragment finish(String correct, String mistakes, String skipped) throws Exception {
        FinishDailyTaskFragment dialog = app.dialog(FinishDailyTaskFragment.class);
        assertNotNull(dialog);
        assertEquals(correct, dialog.binding.labelCorrectCount.getText().toString());
        assertEquals(mistakes, dialog.binding.labelMistakesCount.getText().toString());
        assertEquals(skipped, dialog.binding.labelSkippedCount.getText().toString());
        return dialog;
    }

    /**
     * Closing must land on the vocabulary tab, which is looked up again after idling and returned
     * for the next step.
     */
    private VocabularyFragment closeToTheTab(FinishDailyTaskFragment dialog) throws Exception {
        app.tap(dialog.binding.closeButton);
        app.idle(10);
        assertTrue("shown: " + app.shownTab(), app.shownTab() instanceof VocabularyFragment);
        return (VocabularyFragment) app.shownTab();
    }

    /** Taps the topic's Train button on the vocabulary tab: the first topic whose words pass the filter, or the first without any. */
    private LessonTopicFragment train(VocabularyFragment tab, boolean withWords) throws Exception {
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        List<?> rows = ((ItemActions) list.getAdapter()).items;
        int row = 0;
        // Skips rows that are not topic groups. With withWords true it also skips groups whose
        // item list is empty, so it stops at the first group with items. With false it stops at
        // the first empty group.
        while (!(rows.get(row) instanceof TaskGroupBinder) || ((TaskGroupBinder) rows.get(row)).items.isEmpty() == withWords) {
            row++;
        }
        // Scrolled to and idled first because row() needs a view holder, and one exists only for a
        // position that is laid out.
        list.scrollToPosition(row);
        app.idle(2);
        app.tap(AppDriver.row(list, row, R.id.btnTopic));
        return app.until(LessonTopicFragment.class);
    }

    @Test
    public void topicLessonSavesTheRepetitionAndEndsInItsFinishDialog() throws Exception {
        // The driver is built first so its constructor seeds the database that the transaction
        // below edits. The app starts only after the edit.
        app = new AppDriver();
        Realm realm = app.component.realmProvider().realm;
        // The first two words of topic 35 become in progress in one transaction. These are the two
        // cards the lesson must hold.
        List<Word2> words = realm.where(Topic2.class).equalTo("id", 35).findFirst().getWords().subList(0, 2);
        realm.executeTransaction(r -> {
            for (Word2 word : words) {
                word.updateStatus(WordStatus.IN_PROGRESS);
            }
        });
        app.start();

        VocabularyFragment tab = (VocabularyFragment) app.tab(R.id.item_navigation_vocabulary);
        LessonTopicFragment lesson = train(tab, true);
        assertEquals(2, lesson.taskAdapter.getItemCount());
        TextView title = lesson.requireView().findViewById(R.id.titleLesson);
        // The lesson's title is the topic's original name.
        assertEquals(realm.where(Topic2.class).equalTo("id", 35).findFirst().getOriginalName(), title.getText().toString());
        for (int card = 0; card < 2; card++) {
            app.answer(lesson, true);
        }
        FinishDailyTaskFragment dialog = finish("2", "0", "0");
        for (Word2 word : words) {
            assertEquals(1, word.getRepetitionIndex());
            assertEquals(app.component.reviewScheduler().nextReviewDate(1), word.realmGet$repeatDate());
        }
        tab = closeToTheTab(dialog);

        // under the filter All a topic can have no words to train: the lesson ends at once
        app.tap(tab.requireView().findViewById(R.id.toggleAll));
        // withWords false: the first topic group whose item list is empty, so the lesson holds no
        // cards and its dialog shows zeros.
        lesson = train(tab, false);
        assertEquals(0, lesson.taskAdapter.getItemCount());
        closeToTheTab(finish("0", "0", "0"));
    }
}
