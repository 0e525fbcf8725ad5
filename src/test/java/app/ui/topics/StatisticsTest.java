/*
 * Drives a returning user through the main screen and checks what the statistics tab shows. The
 * first test reads the seeded counts and then picks eight words for today's second task in the
 * card chooser. It writes a finished lesson straight into Realm with two TaskTransactions, returns
 * to the tab, and expects one training, eight words and one chart point of 8. The second test
 * toggles two rows in the topic picker, goes back, and checks the saved selection in Realm and in
 * the picker's checkboxes on reopening. Each screen change is awaited through the shared
 * ReturningUser's runUntil before its views are read.
 */
package app.ui.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.data.tasks.TaskTransaction;
import app.exercise.task.StatisticLesson;
import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;
import app.newwords.InnerScreenFragment;
import app.newwords.InnerScreenListFragment;
import app.topics.TopicState;

import com.brariro.beelingvo.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The statistics tab's counts and weekly chart, and the topic picker it opens. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StatisticsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * ReturningUser; its start, runUntil, idle and component are used throughout.
     */
    private final ReturningUser user = new ReturningUser();

    /** Shows the statistics tab and returns its view. */
    private View statistics(InnerScreensFragment main) throws Exception {
        // Switches the bottom navigation to the statistics item and returns the selected tab
        // fragment's view; requireView throws if that fragment has no view yet.
        return ReturningUser.select(main, R.id.item_navigation_stats).requireView();
    }

    /**
     * findViewById gives null for an id not in this view, so a wrong id fails here with a
     * NullPointerException rather than an assertion.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The chart's points: the words of the week's learn-new-words tasks, summed day by day. */
    private static List<Entry> chart(View view) {
        // Only the first data set of the line chart is read; the test expects the week's words
        // there.
        return ((LineChart) view.findViewById(R.id.chartLine)).getData().getDataSets().get(0).getEntries();
    }

    /** The statistics tab of the main screen the user is back on. */
    private View backOnStatistics() throws Exception {
        // Used after leaving the topic picker: besides waiting for the main screen, it checks that
        // the navigation still has the statistics item selected and that the shown tab is a
        // StatisticFragment.
        Fragment top = user.runUntil(InnerScreensFragment.class);
        assertTrue("back on " + top, top instanceof InnerScreensFragment);
        ReturningUser.idle(10);
        InnerScreensFragment main = (InnerScreensFragment) top;
        BottomNavigationView navigation = main.requireView().findViewById(R.id.navigation);
        assertEquals(R.id.item_navigation_stats, navigation.getSelectedItemId());
        assertTrue(ReturningUser.tab(main) instanceof StatisticFragment);
        return ReturningUser.tab(main).requireView();
    }

    @Test
    public void countsAndTheWeeklyChartFollowTheWordsChosenAndAFinishedLesson() throws Exception {
        InnerScreensFragment main = user.start();
        View view = statistics(main);
        // the seed selects the three topics of the default goal
        assertEquals("3", text(view, R.id.labelTopicsCount));
        assertEquals("0", text(view, R.id.labelTrainings));
        assertEquals("0", text(view, R.id.labelTotalWords));
        assertTrue(chart(view).isEmpty());

        // choose eight words for today's learn-new-words task (the second task) on its cards
        View daily = ReturningUser.select(main, R.id.item_navigation_daily_tasks).requireView();
        // getChildAt counts laid-out children, so index 1 is the second card only while both cards
        // fit on the phone-sized screen set by @Config.
        RecyclerView tasks = daily.findViewById(R.id.recyclerTasks);
        tasks.getChildAt(1).findViewById(R.id.btnStartDailyTask).performClick();
        InnerScreenListFragment chooser = (InnerScreenListFragment) user.runUntil(InnerScreenListFragment.class);
        // The stack's top position is read again on each pass because the stack changes after each
        // add; after the eighth word the flow moves on to InnerScreenFragment, which the next
        // lines wait for.
        for (int word = 0; word < 8; word++) {
            int top = chooser.layoutManager.getTopPosition();
            chooser.binding.stack.findViewHolderForAdapterPosition(top).itemView.findViewById(R.id.btnAddLearnWord).performClick();
            ReturningUser.idle(10);
        }
        Fragment preview = user.runUntil(InnerScreenFragment.class);
        assertTrue("chosen, then " + preview, preview instanceof InnerScreenFragment);
        // Index 1 of today's plan is the same second task whose card was clicked above, so its
        // word list must hold the eight words chosen.
        DailyTask learn = user.component.dailyPlanner().findToday().getDailyTask().get(1);
        assertEquals(8, learn.getWords().size());

        // a lesson over them finished all right: the lesson's own save (BaseLessonViewModel.logCompleted)
        Realm realm = user.component.realmProvider().realm;
        // Two transactions in this order, as the lesson's own save does: first the result
        // StatisticLesson(8, 0, 0), then one with the review scheduler.
        realm.executeTransaction(new TaskTransaction(learn, new StatisticLesson(8, 0, 0)));
        realm.executeTransaction(new TaskTransaction(learn, user.component.reviewScheduler()));
        preview.requireView().findViewById(R.id.btnClose).performClick();
        // The main screen is fetched afresh through runUntil and the statistics tab selected again
        // before the counts are read.
        main = (InnerScreensFragment) user.runUntil(InnerScreensFragment.class);
        ReturningUser.idle(10);
        view = statistics(main);
        // Topics stay at 3; the one finished task gives one training, eight words and a single
        // chart point of 8.
        assertEquals("3", text(view, R.id.labelTopicsCount));
        assertEquals("1", text(view, R.id.labelTrainings));
        assertEquals("8", text(view, R.id.labelTotalWords));
        assertEquals(1, chart(view).size());
        assertEquals(8f, chart(view).get(0).getY(), 0f);
    }

    @Test
    public void aTopicPickedAndOneDroppedAreSavedAndShownOnReopening() throws Exception {
        View view = statistics(user.start());
        view.findViewById(R.id.btnTopics).performClick();
        PickTopicsFragment picker = (PickTopicsFragment) user.runUntil(PickTopicsFragment.class);
        ReturningUser.idle(5);
        // rows: the default goal's header and its three selected topics, then the next goal's
        RecyclerView list = picker.requireView().findViewById(R.id.recyclerView);
        // Ids are read from the adapter before the clicks so Realm can be checked by id
        // afterwards: with the header at 0 and three selected topics at 1 to 3, row 4 is the next
        // goal's header and row 5 its first topic.
        int dropped = ((TopicState.Topic2) picker.adapter.items.get(1)).id;
        int picked = ((TopicState.Topic2) picker.adapter.items.get(5)).id;
        // Row views are clicked at the same positions as the adapter items, which holds only while
        // the list is scrolled to its top.
        list.getChildAt(1).performClick();
        list.getChildAt(5).performClick();
        ReturningUser.idle(2);
        picker.requireView().findViewById(R.id.btnBack).performClick();

        view = backOnStatistics();
        // The count stays at 3 because one topic was dropped and one added.
        assertEquals("3", text(view, R.id.labelTopicsCount));
        assertFalse(user.component.realmProvider().findWordList(dropped).getSelected());
        assertTrue(user.component.realmProvider().findWordList(picked).getSelected());

        view.findViewById(R.id.btnTopics).performClick();
        picker = (PickTopicsFragment) user.runUntil(PickTopicsFragment.class);
        ReturningUser.idle(5);
        list = picker.requireView().findViewById(R.id.recyclerView);
        // On reopening, row 1 is unchecked, row 2, a default topic left alone, is still checked,
        // and row 5 is checked.
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.checkTopic)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.checkTopic)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(5).findViewById(R.id.checkTopic)).isChecked());
    }
}
