package app.inner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.brariro.beelingvo.App;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import injection.AppComponent;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * For the tests: the app of a returning user (settings as onboarding's completion writes them, the
 * word database seeded by the same call) started from MainActivity up to the main screen, and the
 * idle loops that let its screens settle.
 */
public final class ReturningUser {
    public final Context context = ApplicationProvider.getApplicationContext();
    public final AppComponent component = (AppComponent) ((App) context).generatedComponent();
    public MainActivity activity;
    public ActivityController<MainActivity> controller;

    public ReturningUser() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch", false).putString("native_language", "ES").commit();
        component.dailyPlanner().seedDatabase();
    }

    /** Starts MainActivity and runs the splash until the main screen shows. */
    public InnerScreensFragment start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        Fragment main = runUntil(InnerScreensFragment.class);
        assertTrue("reached " + main, main instanceof InnerScreensFragment);
        idle(10);
        return (InnerScreensFragment) main;
    }

    public static void idle(int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The screen in the activity's container, looking past a dialog (the rating prompt) shown there too. */
    public Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getId() == R.id.frame_container && !(fragment instanceof DialogFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Idles until the top screen is of this type (or gives up) and returns the top screen. */
    public Fragment runUntil(Class<?> type) throws Exception {
        for (int step = 0; step < 300 && !type.isInstance(top()); step++) {
            idle(1);
        }
        return top();
    }

    /** Idles until the top screen is of this type and returns it; fails if it doesn't come. */
    public <T> T until(Class<T> type) throws Exception {
        Fragment top = runUntil(type);
        assertTrue("on top: " + top, type.isInstance(top));
        return type.cast(top);
    }

    /** The tab the main screen shows. */
    public static Fragment tab(InnerScreensFragment main) {
        return main.getChildFragmentManager().findFragmentById(R.id.host);
    }

    /** Taps the bottom navigation's item and returns the tab then shown. */
    public static Fragment select(InnerScreensFragment main, int itemId) throws Exception {
        ((BottomNavigationView) main.requireView().findViewById(R.id.navigation)).setSelectedItemId(itemId);
        idle(20);
        return tab(main);
    }
}
