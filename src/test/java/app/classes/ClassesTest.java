/*
 * Drives a returning user through the classes tab: the card list and its progress ring, the
 * locked-class selling screen, the word cards, the three lessons, and the test. card scrolls the
 * list so that a card's holder exists before it is read. answerAndClose plays a lesson through the
 * adapter's listener until the finish dialog shows. classesTab waits for the main screen to return
 * and hands back the tab fragment it now hosts. Progress is read from a Realm Class object that
 * stays live, so the same object reflects each saved lesson.
 */
package app.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static app.inner.ReturningUser.idle;
import static app.inner.ReturningUser.select;
import static app.inner.ReturningUser.tab;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.exercise.ui.TaskAdapter;
import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;
import app.navigation.screens.ClassIdScreen;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnenex.beelingvo.common.db.entity.Class;
import com.jalnenex.beelingvo.common.db.entity.StateClass;

import io.realm.RealmResults;

import lesson.ui.ClassDetailFragment;
import lesson.ui.ClassLessonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import selling.SellingFragment;

/**
 * An unpaid returning user's classes tab: the classes with the progress ring and their lessons'
 * titles, the first class's words, a locked class's selling dialog; a class's three lessons, each
 * from its words through the finish dialog back to the tab, then its test and the medal.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ClassesTest {
    private final ReturningUser user = new ReturningUser();

    /**
     * select returns the fragment hosted for the chosen item, so a different tab there would make
     * the cast throw.
     */
    private ClassesFragment startOnClassesTab() throws Exception {
        return (ClassesFragment) select(user.start(), R.id.item_navigation_classes);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out. Scrolling
     * first and idling two steps lets the layout bind the holder, so itemView does not throw.
     */
    private static View card(ClassesFragment classes, int position) throws Exception {
        RecyclerView list = classes.requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        idle(2);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void classesTabListsTheClassesTheFirstOpensItsWordsALockedOneOpensSelling() throws Exception {
        ClassesFragment classes = startOnClassesTab();
        View tab = classes.requireView();
        // Comparing the Realm count with the adapter's count checks that every stored class gets a
        // card. The first check ensures a locked second card exists.
        RealmResults<Class> all = user.component.realmProvider().realm.where(Class.class).findAll();
        assertTrue(all.size() > 1);
        assertEquals(all.size(), ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // A fresh user has no finished class, so both the label and the ring read zero.
        assertEquals("0% completed", text(tab, R.id.labelClassesProgress));
        assertEquals(0, ((RoundProgressBarView) tab.findViewById(R.id.progressClasses)).getProgressPercent());
        View first = card(classes, 0);
        assertEquals(all.get(0).getName(), text(first, R.id.labelClass));
        assertEquals("Lesson 1 Lesson 2 Lesson 3 Test", text(first, R.id.titleLesson1) + " " + text(first, R.id.titleLesson2)
                + " " + text(first, R.id.titleLesson3) + " " + text(first, R.id.titleTest));

        // Card 1 is a locked class. Its start button is expected to add the selling fragment
        // beside the main screen, which stays on top.
        card(classes, 1).findViewById(R.id.btnStart).performClick();
        idle(5);
        assertTrue(classes.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SellingFragment));
        assertTrue(user.top() instanceof InnerScreensFragment);

        card(classes, 0).findViewById(R.id.btnStart).performClick();
        // runUntil returns a plain Fragment, so the cast expects the words screen to be the one
        // that arrives.
        ClassDetailFragment words = (ClassDetailFragment) user.runUntil(ClassDetailFragment.class);
        assertEquals(all.get(0).getName(), text(words.requireView(), R.id.title));
        assertEquals("Lesson 1", text(words.requireView(), R.id.subTitle));
        // The counter starts at the first card, so it reads "1/N" for N word cards.
        assertEquals("1/" + words.adapter.getItemCount(), text(words.requireView(), R.id.labelCurrentCard));
        assertTrue(words.adapter.getItemCount() > 0);

        // back from the words returns to the classes tab
        user.activity.getOnBackPressedDispatcher().onBackPressed();
        classesTab();
    }

    /**
     * Answers the lesson's cards through the listener the cards are bound with (what a card's views
     * call on an answer): the first wrong, the rest right, until the finish dialog shows; checks
     * its counts and closes it.
     */
    private void answerAndClose(String subtitle) throws Exception {
        ClassLessonFragment lesson = (ClassLessonFragment) user.runUntil(ClassLessonFragment.class);
        idle(5);
        assertEquals(subtitle, text(lesson.requireView(), R.id.subTitle));
        TaskAdapter cards = lesson.getTaskAdapter();
        // The card count is taken before any answer and becomes the expected correct count. The
        // expected mistakes are 1 and skips 0; for example, 5 cards give "5 1 0".
        int target = cards.getItemCount();
        // onItemRemoved is what a card reports on a wrong answer. Only the first card gets it.
        cards.listener.onItemRemoved(cards.tasks.get(cards.currentPosition));
        idle(5);
        DialogFragment finish = null;
        // The 100-step cap bounds the loop. If the dialog never appears, finish stays null and the
        // requireView call below fails.
        for (int step = 0; step < 100 && finish == null; step++) {
            cards.listener.onItemAdded(cards.tasks.get(cards.currentPosition));
            idle(5);
            finish = (DialogFragment) user.activity.getSupportFragmentManager().findFragmentByTag("FinishLessonDialog");
        }
        View dialog = finish.requireView();
        assertEquals(target + " 1 0", text(dialog, R.id.labelCorrectCount) + " " + text(dialog, R.id.labelMistakesCount)
                + " " + text(dialog, R.id.labelSkippedCount));
        // Closing the dialog is what sends the user back to the main screen.
        dialog.findViewById(R.id.btnClose).performClick();
    }

    /** The main screen back with its classes tab selected and shown. */
    private ClassesFragment classesTab() throws Exception {
        // Waits until the main screen is on top, then checks that the classes item is still the
        // selected one.
        InnerScreensFragment main = (InnerScreensFragment) user.runUntil(InnerScreensFragment.class);
        idle(10);
        assertEquals(R.id.item_navigation_classes,
                ((BottomNavigationView) main.requireView().findViewById(R.id.navigation)).getSelectedItemId());
        return (ClassesFragment) tab(main);
    }

    @Test
    public void classLessonsRunFromTheWordsToTheFinishDialogBackToTheTabAndTheTestSavesTheMedal() throws Exception {
        ClassesFragment classes = startOnClassesTab();
        // This realm object is live, so the lesson and test states asserted after each round show
        // what was just saved.
        Class aClass = user.component.realmProvider().realm.where(Class.class).findAll().get(0);
        // These are the statistic label ids of lessons 1, 2 and 3, indexed by the loop's lesson
        // number.
        int[] statistics = {R.id.statisticLesson1, R.id.statisticLesson2, R.id.statisticLesson3};
        for (int lesson = 0; lesson < 3; lesson++) {
            card(classes, 0).findViewById(R.id.btnStart).performClick();
            ClassDetailFragment words = (ClassDetailFragment) user.runUntil(ClassDetailFragment.class);
            idle(5);
            int count = words.adapter.getItemCount();
            // Each word card's remember button advances the counter. For example, with 4 words the
            // label reads "1/4" up to "4/4" before the lesson opens.
            for (int word = 0; word < count; word++) {
                assertEquals((word + 1) + "/" + count, text(words.requireView(), R.id.labelCurrentCard));
                // findViewByPosition relies on the card at that position being laid out when it is
                // tapped.
                words.layoutManager.findViewByPosition(word).findViewById(R.id.btnRemember).performClick();
                idle(2);
            }
            user.runUntil(ClassLessonFragment.class);
            // the lesson replaces the words on the back stack: back can't reach the used-up words
            FragmentManager manager = user.activity.getSupportFragmentManager();
            assertEquals(1, manager.getBackStackEntryCount());
            assertEquals(ClassIdScreen.class.getName(), manager.getBackStackEntryAt(0).getName());
            answerAndClose("Lesson " + (lesson + 1));
            classes = classesTab();
            assertEquals(StateClass.FINISHED, aClass.getLessons().get(lesson).getState());
            // The one wrong answer adds one attempt, so 5 words give "5 of 6 correct" on that
            // lesson's line of the card.
            assertEquals(count + " of " + (count + 1) + " correct", text(card(classes, 0), statistics[lesson]));
        }
        // The test opens only after all three lessons are finished, and the start button's text
        // changes to match.
        assertEquals(StateClass.OPEN, aClass.getTest().getState());
        View first = card(classes, 0);
        assertEquals("Take the test", text(first, R.id.btnStart));

        first.findViewById(R.id.btnStart).performClick();
        answerAndClose("Test");
        classes = classesTab();
        assertEquals(StateClass.FINISHED, aClass.getStateClass());
        assertEquals(StateClass.FINISHED, aClass.getTest().getState());
        first = card(classes, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.imageMedal).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnRestart).getVisibility());
        // One finished class out of all the cards, rounded up. With 30 cards, 100 / 30 = 3.33
        // becomes 4, so the label reads "4% completed".
        int percent = (int) Math.ceil(100f / classes.adapter.getItemCount());
        assertEquals(percent + "% completed", text(classes.requireView(), R.id.labelClassesProgress));

        // Restart reopens the first lesson and sets the tab's progress back to "0% completed".
        first.findViewById(R.id.btnRestart).performClick();
        idle(5);
        assertEquals(StateClass.OPEN, aClass.getFirstLesson().getState());
        assertEquals("0% completed", text(classes.requireView(), R.id.labelClassesProgress));
        assertEquals(View.VISIBLE, card(classes, 0).findViewById(R.id.btnStart).getVisibility());
    }
}
