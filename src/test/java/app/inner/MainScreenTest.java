package app.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.books.BooksFragment;
import app.classes.ClassesFragment;
import app.newwords.InnerScreenListFragment;
import app.ui.topics.StatisticFragment;

import com.brariro.beelingvo.App;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;

import dailytasks.DailyTasksFragment;

import injection.AppComponent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.vocabulary.VocabularyFragment;

/**
 * A returning user's main screen: the splash hands over to the tabs, the daily tasks tab shows the
 * week and today's tasks, the bottom navigation switches tabs, and a task can be refreshed and
 * opened.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone wide enough for the whole week strip (7 days of 52dp)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Fragment runUntil(MainActivity activity, java.lang.Class<?> type) throws Exception {
        for (int step = 0; step < 300; step++) {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            if (type.isInstance(top)) {
                return top;
            }
            idle();
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static Fragment tab(InnerScreensFragment inner) {
        return inner.getChildFragmentManager().findFragmentById(R.id.host);
    }

    private static Fragment select(InnerScreensFragment inner, int itemId) throws Exception {
        ((BottomNavigationView) inner.requireView().findViewById(R.id.navigation)).setSelectedItemId(itemId);
        for (int step = 0; step < 20; step++) {
            idle();
        }
        return tab(inner);
    }

    @Test
    public void returningUserSeesTodaysTasksSwitchesTabsRefreshesAndOpensATask() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch", false).putString("native_language", "ES").commit();
        AppComponent component = (AppComponent) ((App) context).generatedComponent();
        component.dailyPlanner().seedDatabase();
        List<DailyTask> tasks = component.dailyPlanner().findToday().getDailyTask();
        assertEquals(3, tasks.size());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        Fragment main = runUntil(activity, InnerScreensFragment.class);
        assertTrue("reached " + main, main instanceof InnerScreensFragment);
        InnerScreensFragment inner = (InnerScreensFragment) main;
        for (int step = 0; step < 10; step++) {
            idle();
        }
        assertTrue(tab(inner) instanceof DailyTasksFragment);
        BottomNavigationView navigation = inner.requireView().findViewById(R.id.navigation);
        assertEquals(R.id.item_navigation_daily_tasks, navigation.getSelectedItemId());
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
        idle();
        tasks = component.dailyPlanner().findToday().getDailyTask();
        assertEquals(3, tasks.size());
        assertNotEquals(oldId, tasks.get(2).getId());

        // start the first task: it has no words yet, so the router opens the word list screen
        taskList.getChildAt(0).findViewById(R.id.btnStartDailyTask).performClick();
        Fragment opened = runUntil(activity, InnerScreenListFragment.class);
        assertTrue("opened " + opened, opened instanceof InnerScreenListFragment);
        assertEquals(tasks.get(0).getId(), opened.requireArguments().getString("arg_daily_task_id"));
        assertNotNull(opened.getView());
    }
}
