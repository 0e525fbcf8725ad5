/*
 * Drives a returning user's vocabulary tab through Robolectric, starting with one word set to in
 * progress. The tooltip shows and is dismissed, and the word appears under its topic. Marking the
 * word learned and then back in progress moves it between the in-progress and learned filters, and
 * the filter it leaves shows its own empty label. The helpers all read the tab through the shared
 * view field, which must be set before they run. Reopening the tab replaces that view, so the
 * later checks see the new fragment.
 */
package ui.vocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.db.model.Word2;
import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

/** The vocabulary tab: its filters with their empty texts, the word menu and the tooltip. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class VocabularyTest {
    /**
     * Root view of the vocabulary fragment. It is reassigned when the tab is opened again, so
     * every helper reads the current one.
     */
    private View view;

    private RecyclerView list() {
        return view.findViewById(R.id.recyclerView);
    }

    /**
     * Clicks a filter segment by its view id, then idles before any assertion reads the list.
     */
    private void filter(int segment) throws Exception {
        view.findViewById(segment).performClick();
        ReturningUser.idle(5);
    }

    /** Opens the menu of the list's first word (row 1, under its topic) and taps the item. */
    private void wordMenu(int item) throws Exception {
        list().getChildAt(1).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never tapped on screen: the listener held by the Robolectric shadow is
        // called directly with the item found by id. The item must therefore belong to the menu
        // that was just shown.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ReturningUser.idle(5);
    }

    /**
     * An empty filter has three signs together: zero rows, a visible empty holder, and the
     * holder's label equal to the given string resource.
     */
    private void assertEmpty(int label) {
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.emptyHolder).getVisibility());
        assertEquals(view.getContext().getString(label),
                ((TextView) view.findViewById(R.id.labelHolderEmptyVocabulary)).getText().toString());
    }

    @Test
    public void filtersFollowAWordMarkedLearnedAndResetAndTheTooltipShowsOnce() throws Exception {
        ReturningUser user = new ReturningUser();
        // a word in progress, as choosing the day's words leaves it
        Word2 word = user.component.realmProvider().getAllTopics().get(0).getWords().get(0);
        // The status is set before start(), so the tab loads with this word already in progress.
        user.component.realmProvider().updateWordStatus(word, WordStatus.IN_PROGRESS);
        InnerScreensFragment main = user.start();
        view = ReturningUser.select(main, R.id.item_navigation_vocabulary).requireView();

        View tooltip = view.findViewById(R.id.tooltipFrame);
        // The tooltip shows on first entry and its button hides it; the last check in the test
        // proves it stays hidden after reopening.
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        view.findViewById(R.id.btnTooltip).performClick();
        assertEquals(View.GONE, tooltip.getVisibility());

        // in progress: the word under its topic
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.emptyHolder).getVisibility());
        // The only word is in progress, so the learned filter has no rows.
        filter(R.id.toggleLearned);
        assertEmpty(R.string.label_empty_vocabulary_holder_learned);

        filter(R.id.toggleInProgress);
        // The status change is read back from the same Word2 object, and the in-progress filter is
        // left empty.
        wordMenu(R.id.item_in_progress_to_learned);
        assertEquals(WordStatus.LEARNED, word.getStatusType());
        assertEmpty(R.string.label_empty_vocabulary_holder_in_progress);

        filter(R.id.toggleLearned);
        // Two rows: the topic header plus the word now marked learned.
        assertEquals(2, list().getAdapter().getItemCount());
        wordMenu(R.id.item_learned_to_in_progress);
        assertEquals(WordStatus.IN_PROGRESS, word.getStatusType());
        assertEmpty(R.string.label_empty_vocabulary_holder_learned);

        // the tab opened again: the word is back in progress, and the tooltip stays hidden
        ReturningUser.select(main, R.id.item_navigation_stats);
        view = ReturningUser.select(main, R.id.item_navigation_vocabulary).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.tooltipFrame).getVisibility());
        // Two rows, although the learned filter shown last was empty, so the reopened tab shows
        // the in-progress filter.
        assertEquals(2, list().getAdapter().getItemCount());
    }
}
