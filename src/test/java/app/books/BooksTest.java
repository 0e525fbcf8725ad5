/*
 * Drives the app as a returning user who starts on the books tab, and checks where taps on the
 * tab, on a book's detail and in the reader lead. It finds Compose nodes through the rule and
 * reads views and started intents through Robolectric shadows. setUp starts the user on the books
 * tab before each test. The helpers tap clickables by index, wait with user.until for a fragment
 * to reach the top, and reopen the reader through the detail's button. The reader test calls the
 * page's JavaScript bridge by reflection to report a height and a tapped word. Each UI step is
 * followed by fixed idle steps, so that posted work has run before anything is asserted.
 */
package app.books;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;
import app.presentation.description.LessonResultFragment;
import app.reader.BookReaderFragment;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dialogs.RatingDialogFragment;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import selling.SellingFragment;

/**
 * An unpaid returning user on the books tab: the sections, a locked book, a free book's detail, the
 * reader with its saved position and word translations, and the rating prompt after reading.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BooksTest {
    // The books tab's clickables in order: the "For you" banner and its cover, then the
    // bestsellers: Sherlock Holmes (free for everyone), The Wind in the Willows (locked).
    private static final int SHERLOCK = 2;
    /**
     * tapBook passes these values straight to get(index), so any clickable added ahead of the
     * bestsellers shifts both of them.
     */
    private static final int WILLOWS = 3;

    /**
     * The empty rule launches no activity of its own. The activity comes from the ReturningUser
     * fixture, and the rule only queries the Compose content that activity shows.
     */
    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * JUnit builds a new BooksTest for each test method, so each test gets a fresh fixture.
     * activity is read from the fixture only after start has created it.
     */
    private final ReturningUser user = new ReturningUser();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // start returns the main screen fragment, and select switches it to the books tab, so
        // every test begins there.
        ReturningUser.select(user.start(), R.id.item_navigation_book);
        activity = user.activity;
    }

    private static void idle(int steps) throws Exception {
        ReturningUser.idle(steps);
    }

    private Fragment top() {
        return user.top();
    }

    /**
     * Both checks are needed: a return that only highlights the navigation item, without swapping
     * the hosted fragment for a BooksFragment, fails the second one.
     */
    private void assertOnBooksTab() throws Exception {
        InnerScreensFragment inner = user.until(InnerScreensFragment.class);
        idle(10);
        assertEquals(R.id.item_navigation_book,
                ((BottomNavigationView) inner.requireView().findViewById(R.id.navigation)).getSelectedItemId());
        assertTrue(inner.getChildFragmentManager().findFragmentById(R.id.host) instanceof BooksFragment);
    }

    /**
     * The 20 idle steps let fragment transactions and recomposition finish before the next node
     * query. Without them, a query could still see the previous screen.
     */
    private void click(SemanticsNodeInteraction node) throws Exception {
        performClick(node);
        idle(20);
    }

    private void tapBook(int index) throws Exception {
        // The false argument searches the unmerged tree. get(index) follows the semantics order of
        // the clickables, which SHERLOCK and WILLOWS rely on.
        click(rule.onAllNodes(hasClickAction(), false).get(index));
    }

    private BookReaderFragment openReader(String button) throws Exception {
        tapBook(SHERLOCK);
        user.until(LessonResultFragment.class);
        // hasText with substring and ignoreCase both false matches the button's whole text
        // exactly. The tests pass "Read" for a first opening and "Continue" once a position has
        // been saved.
        click(rule.onNode(hasText(button, false, false), false));
        BookReaderFragment reader = user.until(BookReaderFragment.class);
        idle(10);
        return reader;
    }

    private static Object bridge(WebView webView) {
        // The reader registers an object under the name "Android". The tests call its methods by
        // reflection, because its class is never referenced by type here.
        return shadowOf(webView).getJavascriptInterface("Android");
    }

    @Test
    public void booksTabShowsItsSectionsALockedBookOpensSellingAFreeOneItsDetail() throws Exception {
        for (String section : new String[] {"For you", "Bestsellers", "Favorite this week"}) {
            assertFalse(section, rule.onAllNodes(hasText(section, false, false), false)
                    .fetchSemanticsNodes(false, "").isEmpty());
        }
        // The main screen is captured before the tap, so the selling fragment can then be found
        // among its children. The top() check that follows shows the main screen was not replaced.
        Fragment inner = top();
        tapBook(WILLOWS);
        assertTrue(inner.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SellingFragment));
        assertTrue(top() instanceof InnerScreensFragment);

        tapBook(SHERLOCK);
        user.until(LessonResultFragment.class);
        // fetchSemanticsNode throws with "title" in its message when no node matches, so this line
        // works as an assertion.
        rule.onNode(hasText("The Adventures of Sherlock Holmes", false, false), false).fetchSemanticsNode("title");
        // the detail's back arrow returns to the books tab
        click(rule.onAllNodes(hasClickAction(), false).get(0));
        assertOnBooksTab();
    }

    @Test
    public void readerLoadsTheBookSavesAndRestoresThePositionTranslatesAWordAndClosesToTheBooksTab() throws Exception {
        BookReaderFragment reader = openReader("Read");
        WebView webView = reader.requireView().findViewById(R.id.wv_reader);
        assertEquals("file:///android_asset/sherlock_holmes.html", shadowOf(webView).getLastLoadedUrl());

        // The page reports its height, the user scrolls a third of the way down.
        Object bridge = bridge(webView);
        // After the height is reported, getPageCount gives the scroll range. Scrolling to range /
        // 3 (integer division) is expected to read back as 33 percent.
        bridge.getClass().getMethod("processHeight", String.class).invoke(bridge, "3000");
        int range = reader.getViewModel().getPageCount();
        webView.scrollTo(0, range / 3);
        // What a drawing pass does after a scroll: tell the scroll listeners.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        // dispatchOnScrollChanged is not public, so setAccessible is required. Without this call
        // the reader's scroll listener does not run after scrollTo, and the percent stays unset.
        dispatch.setAccessible(true);
        dispatch.invoke(webView.getViewTreeObserver());
        idle(5);
        assertEquals(33, (int) reader.getViewModel().getProgressPercent().getValue());

        // A tapped word shows its translation into the native language from the book's dictionary.
        bridge.getClass().getMethod("wordFrame", String.class).invoke(bridge, "10;20;30;40;friend,");
        idle(5);
        // The popup is searched from the window's decor view, not from the reader's view.
        TextView popup = activity.getWindow().getDecorView().findViewById(R.id.tv_popup_translation);
        assertEquals("amigo", popup.getText().toString());

        reader.requireView().findViewById(R.id.iv_close).performClick();
        assertOnBooksTab();

        // The detail shows the saved percent where it can be seen (not under the cover).
        tapBook(SHERLOCK);
        user.until(LessonResultFragment.class);
        idle(10);
        // Waiting for Compose to go idle settles the detail's layout before its bounds are read.
        rule.waitForIdle();
        // Window coordinates match the bitmap below, because that bitmap is drawn from the decor
        // view's origin.
        Rect bounds = rule.onNode(hasText("33%", false, false), false).fetchSemanticsNode("percent").getBoundsInWindow();
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole window is drawn, views as well as Compose content, so a cover drawn over the
        // percent hides the colour and the check fails.
        decor.draw(new Canvas(screen));
        assertTrue("the percent is hidden", hasColour(screen, bounds, 0xFF4B6CF7));

        // System back from the detail returns to the books tab; reading again starts at the saved place.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertOnBooksTab();
        webView = openReader("Continue").requireView().findViewById(R.id.wv_reader);
        // The restored scroll offset must equal the offset scrolled to earlier exactly.
        assertEquals(range / 3, webView.getScrollY());
    }

    /**
     * The scan covers x in [left, right) and y in [top, bottom), and ignores alpha. A pixel
     * matches when the summed red, green and blue differences are under 30. For example, 0x4E6CF0
     * against 0x4B6CF7 gives 3 + 0 + 7 = 10, which matches. Empty bounds give false. The bounds
     * must lie inside the bitmap, because getPixel throws for points outside it.
     */
    private static boolean hasColour(Bitmap screen, Rect bounds, int colour) {
        for (int x = (int) bounds.getLeft(); x < bounds.getRight(); x++) {
            for (int y = (int) bounds.getTop(); y < bounds.getBottom(); y++) {
                int pixel = screen.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                        + Math.abs(Color.blue(pixel) - Color.blue(colour)) < 30) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void ratingPromptShowsOnceAfterReadingAndARatingOpensTheStorePage() throws Exception {
        // Closing the reader after a first reading is what brings up the dialog tagged
        // "RatingDialog".
        openReader("Read").requireView().findViewById(R.id.iv_close).performClick();
        assertOnBooksTab();
        RatingDialogFragment dialog = (RatingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        assertNotNull(dialog);
        RatingBar bar = dialog.requireView().findViewById(R.id.ratingBar);
        long now = android.os.SystemClock.uptimeMillis();
        // The touch lands 2 pixels from the bar's right end, which a RatingBar maps to its highest
        // rating.
        float x = bar.getWidth() - 2, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed by an up 50 ms later makes a complete tap. The store intent is checked
        // right after it, with no idle step.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // getNextStartedActivity returns the oldest started intent and removes it from the queue.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page address is built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        dialog.dismiss();
        idle(5);

        // A second reading followed by a close must not show the prompt again.
        openReader("Read").requireView().findViewById(R.id.iv_close).performClick();
        assertOnBooksTab();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
    }
}
