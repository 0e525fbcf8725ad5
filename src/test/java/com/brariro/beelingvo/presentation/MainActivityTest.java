/*
 * Checks how MainActivity starts: the splash comes first, the session counter and its
 * start_session analytics event are set, and the splash hands over to onboarding or to the main
 * screen. The static FirebaseAnalytics.events list is cleared before each test, so lookups and
 * counts see only that test's events. runUntilNot polls frame_container up to 300 times, running
 * the main looper 100 ms each time, until a fragment of another type is on top.
 */
package com.brariro.beelingvo.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.splash.SplashFragment;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.splash.SplashViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Before
    public void setUp() {
        FirebaseAnalytics.events.clear();
    }

    /**
     * Returns null when no other fragment shows up within the 300 steps, after which a caller's
     * getClass call throws.
     */
    private static Fragment runUntilNot(MainActivity activity, Class<?> type) throws Exception {
        for (int step = 0; step < 300; step++) {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            if (top != null && !type.isInstance(top)) {
                return top;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /**
     * Returns the bundle of the first event with this name, or null if none was logged.
     */
    private static Bundle event(String name) {
        for (Map.Entry<String, Bundle> entry : FirebaseAnalytics.events) {
            if (entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Test
    public void firstLaunchShowsTheSplashCountsTheSessionThenOpensOnboarding() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // idle runs only the tasks already due without moving the clock on, so the splash is still
        // on top for the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment splash = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(splash instanceof SplashFragment);
        assertNotNull(new ViewModelProvider(splash).get(SplashViewModel.class).router);
        // A first launch counts session 1 and logs it as the string "1" in the event's bundle.
        assertEquals(1, activity.preferences.getSession());
        Bundle start = event("start_session");
        assertNotNull(start);
        assertEquals("1", start.getString("session"));

        Fragment next = runUntilNot(activity, SplashFragment.class);
        assertEquals("app.onboarding.ObFragment", next.getClass().getName());
    }

    @Test
    public void recreatingTheActivityStartsNoNewSession() {
        // After recreate the counter is still 1 and exactly one start_session event exists, so a
        // configuration change does not count as a new session.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        assertEquals(1, controller.get().preferences.getSession());
        assertEquals(1, FirebaseAnalytics.events.stream().filter(entry -> entry.getKey().equals("start_session")).count());
    }

    @Test
    public void returningUserGoesFromTheSplashToTheMainScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the activity built next reads these values: session 4
        // stored makes this launch report "5", and is_first_launch false sends the splash to the
        // main screen.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_launch", false).putInt("session", 4).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        assertEquals("5", event("start_session").getString("session"));

        Fragment next = runUntilNot(activity, SplashFragment.class);
        assertEquals("app.inner.InnerScreensFragment", next.getClass().getName());
    }
}
