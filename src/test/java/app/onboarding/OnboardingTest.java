package app.onboarding;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.AssertionsKt.assertIsEnabled;
import static androidx.compose.ui.test.AssertionsKt.assertIsNotEnabled;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized screen, so the rows of a page are not hidden under its Continue button.
@Config(qualifiers = "w411dp-h891dp")
public class OnboardingTest {
    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        FirebaseAnalytics.events.clear();
        // The stand-in config server sends no values, so android_ob_close_enabled would answer its
        // default false and the paywall would offer no way out but an (unpaid) purchase. Play a
        // server that turns the paywall's close on.
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new FirebaseRemoteConfig() {
            @Override
            public boolean getBoolean(String key) {
                return key.equals("android_ob_close_enabled") || super.getBoolean(key);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void runUntilTop(String className) throws Exception {
        for (int step = 0; step < 300 && (top() == null || !top().getClass().getName().equals(className)); step++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(className, top().getClass().getName());
    }

    /** Lets the pager, the view model and the clocks settle for the given time. */
    private void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            rule.getMainClock().advanceTimeBy(100, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        rule.waitForIdle();
    }

    /** Waits (the step list is built off the main thread) until some node has this text. */
    private void waitFor(String text) throws InterruptedException {
        for (int step = 0; step < 300 && rule.onAllNodes(hasText(text, false, false), false).fetchSemanticsNodes(false, "").isEmpty(); step++) {
            Thread.sleep(10);
            settle(100);
        }
    }

    /** The node with this text (or matching) on the page now shown: the pager also composes its neighbours. */
    private SemanticsNodeInteraction shown(String text) {
        return shown(hasText(text, false, false), text);
    }

    private SemanticsNodeInteraction shown(SemanticsMatcher matcher, String text) {
        SemanticsNodeInteractionCollection all = rule.onAllNodes(matcher, false);
        List<SemanticsNode> nodes = all.fetchSemanticsNodes(true, "no node " + text);
        int width = activity.getWindow().getDecorView().getWidth();
        for (int i = 0; i < nodes.size(); i++) {
            float left = nodes.get(i).getBoundsInRoot().getLeft();
            if (left >= 0 && left < width) {
                return all.get(i);
            }
        }
        throw new AssertionError("no node " + text + " on the page shown");
    }

    private void tap(String text) {
        click(shown(text));
    }

    private void click(SemanticsNodeInteraction node) {
        performClick(node);
        settle(600);
    }

    @Test
    public void freshInstallWalksTheOnboardingSavesTheAnswersAndOpensTheMainScreen() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric leaves the window invisible; the splash animation plays only in a shown window.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        runUntilTop("app.onboarding.ObFragment");
        waitFor("Get started");

        tap("Get started");
        // The native language page refuses to go on until a language is picked.
        assertIsNotEnabled(shown("Continue"));
        tap("Continue");
        assertIsNotEnabled(shown("Continue"));
        tap("German");
        assertIsEnabled(shown("Continue"));
        tap("Continue");

        tap("Travel");
        tap("Continue");
        tap("Intermediate");
        tap("Continue");
        tap("Continue"); // grammar test intro
        for (String answer : new String[] {"goes", "is", "since", "would stay", "have been reading"}) {
            tap(answer);
            settle(1200); // the question moves on by itself after a second
        }
        shown("Well done!");
        tap("Continue");

        tap("Star Trek");
        tap("Continue");
        tap("Interstellar");
        tap("Continue");
        tap("None of these");
        tap("Continue");

        // Genres and topics want three picks each.
        tap("Fantasy");
        tap("Mystery");
        assertIsNotEnabled(shown("Continue"));
        tap("Science");
        tap("Continue");
        tap("Music");
        tap("Nature");
        tap("Travel");
        tap("Continue");

        tap("Continue"); // minutes a day: the preset 10
        tap("Continue"); // reminder: the preset 19:00
        waitFor("Your personal plan"); // the plan is built
        shown("Your personal plan");
        shown("Travel");
        shown("Intermediate");
        shown("10 min a day");
        tap("Continue");

        // Paywall: the unpaid restore finds nothing and onboarding stays open.
        tap("Restore purchases");
        settle(1000);
        SharedPreferences settings = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertTrue(settings.getBoolean("is_first_launch", true));
        assertEquals("app.onboarding.ObFragment", top().getClass().getName());

        // The close button is the one clickable without a word.
        click(shown(hasClickAction().and(SemanticsMatcher.Companion.keyNotDefined(SemanticsProperties.INSTANCE.getText())), "close"));
        tap("No, thanks");
        runUntilTop("app.inner.InnerScreensFragment");

        assertFalse(settings.getBoolean("is_first_launch", true));
        assertEquals("DE", settings.getString("native_language", null));
        assertEquals("INTERMEDIATE", settings.getString("level_language", null));
        assertTrue(settings.getBoolean("enable_practice_reminder", false));
        assertEquals("19:00", settings.getString("time_reminder", null));
        boolean closed = false;
        for (Map.Entry<String, ?> event : FirebaseAnalytics.events) {
            closed |= event.getKey().equals("onboarding_closed");
        }
        assertTrue(closed);
    }
}
