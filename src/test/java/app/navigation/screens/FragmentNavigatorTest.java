/*
 * Tests FragmentNavigator with a Router on a bare FragmentActivity whose content is one
 * FrameLayout with a generated id. Commands sent before a navigator is set are held and applied
 * once it is set. Forward pushes entries, and replace swaps the top entry's fragment and name.
 * BackTo pops to the named entry, or pops the whole stack for an unknown key. Each Screen always
 * returns the one Fragment it made, so assertSame shows whose fragment fills the container.
 */
package app.navigation.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import routing.Router;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.BackTo;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class FragmentNavigatorTest {
    private FragmentActivity activity;
    private int container;
    private Router router;

    /**
     * The key becomes the back-stack entry's name, as the replace check reads it.
     */
    private static final class Screen extends SupportAppScreen {
        final String key;
        final Fragment fragment = new Fragment();

        Screen(String key) {
            this.key = key;
        }

        @Override
        public String getScreenKey() {
            return key;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }

    @Before
    public void setUp() {
        // @Config's Application.class keeps the app's own Application out, so the activity and its
        // container are built here by hand.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        container = View.generateViewId();
        frame.setId(container);
        activity.setContentView(frame);
        router = new Router();
    }

    /**
     * Runs pending fragment transactions, then the main looper's queue, so counts are read after
     * the navigator's work.
     */
    private FragmentManager settle() {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void commandsWaitForTheNavigatorThenForwardReplaceAndBackToApply() {
        Screen a = new Screen("A");
        Screen b = new Screen("B");
        Screen c = new Screen("C");
        router.navigateTo(a);
        router.navigateTo(b);
        // Without a navigator, nothing reaches the fragment manager.
        assertEquals(0, settle().getBackStackEntryCount());

        router.commandReceiver.setNavigator(new FragmentNavigator(activity, container));
        FragmentManager manager = settle();
        // Both held forwards apply in order: two entries, with B on top.
        assertEquals(2, manager.getBackStackEntryCount());
        assertSame(b.fragment, manager.findFragmentById(container));

        router.replaceScreen(c);
        manager = settle();
        // Replace keeps two entries, but the top one is now named C and holds C's fragment.
        assertEquals(2, manager.getBackStackEntryCount());
        assertEquals("C", manager.getBackStackEntryAt(1).getName());
        assertSame(c.fragment, manager.findFragmentById(container));

        // A fresh Screen with key A pops to the entry named A, leaving one entry and A's fragment.
        router.commandReceiver.executeCommands(new BackTo(new Screen("A")));
        manager = settle();
        assertEquals(1, manager.getBackStackEntryCount());
        assertSame(a.fragment, manager.findFragmentById(container));

        // An unknown key pops every entry.
        router.commandReceiver.executeCommands(new BackTo(new Screen("unknown")));
        assertEquals(0, settle().getBackStackEntryCount());
    }

    @Test
    public void replaceOnAnEmptyStackLeavesNoEntry() {
        router.commandReceiver.setNavigator(new FragmentNavigator(activity, container));
        Screen root = new Screen("root");
        router.replaceScreen(root);
        FragmentManager manager = settle();
        assertEquals(0, manager.getBackStackEntryCount());
        assertSame(root.fragment, manager.findFragmentById(container));
    }
}
