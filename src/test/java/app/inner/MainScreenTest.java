package app.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static app.inner.ReturningUser.select;
import static app.inner.ReturningUser.tab;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.books.BooksFragment;
import app.classes.ClassesFragment;
import app.newwords.InnerScreenListFragment;
import app.ui.topics.StatisticFragment;

import com.brariro.beelingvo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;

import dailytasks.DailyTasksFragment;

import injection.AppComponent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.vocabulary.VocabularyFragment;

/**
 * A returning user's main screen: the splash hands over to the tabs, the daily tasks tab shows the
 * week and today's tasks, the bottom navigation (an icon on each item) switches tabs, and a task
 * can be refreshed and opened.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone wide enough for the whole week strip (7 days of 52dp)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    @Test
    public void returningUserSeesTodaysTasksSwitchesTabsRefreshesAndOpensATask() throws Exception {
        ReturningUser user = new ReturningUser();
        AppComponent component = user.component;
        List<DailyTask> tasks = component.dailyPlanner().findToday().getDailyTask();
        assertEquals(3, tasks.size());

        InnerScreensFragment inner = user.start();
        assertTrue(tab(inner) instanceof DailyTasksFragment);
        BottomNavigationView navigation = inner.requireView().findViewById(R.id.navigation);
        assertEquals(R.id.item_navigation_daily_tasks, navigation.getSelectedItemId());
        for (int item = 0; item < 5; item++) {
            assertNotNull(navigation.getMenu().getItem(item).getIcon());
        }
        View daily = tab(inner).requireView();
        RecyclerView week = daily.findViewById(R.id.recyclerWeekDays);
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(7, week.getChildCount());
        RecyclerView taskList = daily.findViewById(R.id.recyclerTasks);
        assertEquals(3, taskList.getAdapter().getItemCount());
        assertEquals(3, taskList.getChildCount());

        assertTrue(select(inner, R.id.item_navigation_classes) instanceof ClassesFragment);
        assertTrue(select(inner, R.id.item_navigation_vocabulary) instanceof VocabularyFragment);
        assertTrue(select(inner, R.id.item_navigation_stats) instanceof StatisticFragment);
        assertTrue(select(inner, R.id.item_navigation_book) instanceof BooksFragment);
        Fragment dailyTab = select(inner, R.id.item_navigation_daily_tasks);
        assertTrue(dailyTab instanceof DailyTasksFragment);

        // the third task (spelling) is the one that can be refreshed
        taskList = dailyTab.requireView().findViewById(R.id.recyclerTasks);
        String oldId = tasks.get(2).getId();
        View refresh = taskList.getChildAt(2).findViewById(R.id.btnRefreshDailyTask);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertTrue(refresh.performClick());
        ReturningUser.idle(1);
        tasks = component.dailyPlanner().findToday().getDailyTask();
        assertEquals(3, tasks.size());
        assertNotEquals(oldId, tasks.get(2).getId());

        // start the first task: it has no words yet, so the router opens the word list screen
        taskList.getChildAt(0).findViewById(R.id.btnStartDailyTask).performClick();
        Fragment opened = user.runUntil(InnerScreenListFragment.class);
        assertTrue("opened " + opened, opened instanceof InnerScreenListFragment);
        assertEquals(tasks.get(0).getId(), opened.requireArguments().getString("arg_daily_task_id"));
        assertNotNull(opened.getView());
    }
}
