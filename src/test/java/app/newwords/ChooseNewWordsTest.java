/*
 * Walks the new-words chooser of a returning user. Start on the daily-tasks list opens the
 * chooser. The first card's sound is played and the card is marked known, then the next eight
 * cards are added. The test checks that every task of today holds the eight chosen words in order,
 * that they are in progress while the known word stays new, that the preview lists eight rows, and
 * that its Start reaches a lesson.
 */
package app.newwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Word2;
import app.lesson.DailyTaskLessonFragment;
import app.lesson.AppDriver;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import i7.l_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dailytasks.DailyTasksFragment;

/** Choosing a task's eight new words on the cards, the preview of the chosen words, its Start. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ChooseNewWordsTest {
    @Test
    public void eightWordsChosenOnTheCardsGoToTheTaskThePreviewOpensAndStartsTheLesson() throws Exception {
        AppDriver app = new AppDriver().start();
        DailyTasksFragment daily = (DailyTasksFragment) app.tab(R.id.item_navigation_daily_tasks);
        RecyclerView taskList = daily.requireView().findViewById(R.id.recyclerTasks);
        // the vocabulary test's task: its lesson replaces the preview (the new-words one is pushed)
        app.tap(AppDriver.row(taskList, 0, R.id.btnStartDailyTask));
        InnerScreenListFragment chooser = app.until(InnerScreenListFragment.class);
        RecyclerView cards = chooser.binding.stack;
        CardStackLayoutManager stack = chooser.layoutManager;

        // the first card's word is heard, then known: it is passed over, not chosen
        Word2 known = chooser.getViewModel().displayedWords.get(0);
        app.tap(AppDriver.row(cards, stack.getTopPosition(), R.id.btnPlaySound));
        // The player's current item must carry the known word's sound URI, and the asset named by
        // the word's id must open.
        assertEquals(known.getSoundUri(), ((l_2) chooser.exoPlayerWrapper.player.u).uri);
        app.activity.getAssets().open("sound/" + known.getId() + ".aac").close();
        // Know moves the stack on to position 1 without adding the word.
        app.tap(AppDriver.row(cards, stack.getTopPosition(), R.id.btnKnowWord));
        assertEquals(1, stack.getTopPosition());
        List<Word2> chosen = new ArrayList<>();
        for (int card = 1; card <= 8; card++) {
            // The title counts the words chosen so far: 0/8 before the first add, 7/8 before the
            // eighth.
            assertEquals(card - 1 + "/8", chooser.binding.title.getText().toString());
            // The word under the top card is recorded before the tap moves the stack on.
            chosen.add(chooser.getViewModel().displayedWords.get(stack.getTopPosition()));
            app.tap(AppDriver.row(cards, stack.getTopPosition(), R.id.btnAddLearnWord));
        }

        InnerScreenFragment preview = app.until(InnerScreenFragment.class);
        // Every task of today gets the same eight words in the order chosen, not just the one
        // whose Start was tapped.
        for (DailyTask task : app.tasks()) {
            assertEquals(chosen, new ArrayList<>(task.getWords()));
        }
        for (Word2 word : chosen) {
            assertEquals(WordStatus.IN_PROGRESS, word.getStatusType());
        }
        assertFalse(chosen.contains(known));
        assertEquals(WordStatus.NEW, known.getStatusType());
        // Idled so the preview lays out its rows. A child count above zero shows rows were really
        // made.
        app.idle(5);
        RecyclerView list = preview.binding.recycler;
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);

        // Start: the lesson takes the preview's place without showing the chooser under it again
        app.tap(preview.binding.button);
        app.until(DailyTaskLessonFragment.class);
    }
}
