package app.lesson;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.task.CharCount;
import app.exercise.task.HandwritingTask;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.TaskBinder;
import app.exercise.task.WordListTask;
import app.exercise.task.WordOptionsBinder;
import app.exercise.ui.SoundAdapter;
import app.exercise.ui.SymbolAdapter;
import app.exercise.ui.WordListAdapter;
import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;

import base.BaseTaskFragment;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.MainActivity;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.phatware.android.RecoInterface.WritePadAPI;

import injection.AppComponent;

import java.util.List;

/**
 * The lesson tests' way through the app of a returning user (ReturningUser): the screens and
 * dialogs shown, taps, and answers given on a lesson's cards.
 */
public final class AppDriver {
    public final ReturningUser user = new ReturningUser();
    public final AppComponent component = user.component;
    public MainActivity activity;

    /** Starts MainActivity and waits for the main screen. */
    public AppDriver start() throws Exception {
        user.start();
        activity = user.activity;
        return this;
    }

    public List<DailyTask> tasks() {
        return component.dailyPlanner().findToday().getDailyTask();
    }

    public void idle(int steps) throws InterruptedException {
        ReturningUser.idle(steps);
    }

    public Fragment top() {
        return user.top();
    }

    /** Waits until the screen on top is of this type, and returns it. */
    public <T> T until(Class<T> type) throws Exception {
        return user.until(type);
    }

    /** Waits until a dialog of this type is shown, and returns it (null if none comes). */
    public <T> T dialog(Class<T> type) throws Exception {
        for (int step = 0; step < 100; step++) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
            idle(1);
        }
        return null;
    }

    /** Shows the main screen's tab with this menu item, and returns its fragment. */
    public Fragment tab(int itemId) throws Exception {
        return ReturningUser.select(until(InnerScreensFragment.class), itemId);
    }

    /** The main screen's tab shown now. */
    public Fragment shownTab() throws Exception {
        return ReturningUser.tab(until(InnerScreensFragment.class));
    }

    public void tap(View view) throws InterruptedException {
        assertTrue(view.performClick());
        idle(5);
    }

    /** The view with this id in the list's row or card at this adapter position. */
    public static <T extends View> T row(RecyclerView list, int position, int id) {
        return cell(list, position).findViewById(id);
    }

    public static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A straight stroke, drawn on the handwriting card and given to the recogniser as a letter. */
    private static final float[] STROKE = {0, 0, 20, 30, 40, 60, 60, 90};

    /** Skips the lesson's top card with its skip button. */
    public void skip(BaseTaskFragment lesson) throws Exception {
        tap(row(lesson.cardStackView, lesson.taskAdapter.currentPosition, R.id.btnSkip));
        idle(10);
    }

    /** Answers the lesson's top card through its own views, right or wrong, and lets it go on. */
    public void answer(BaseTaskFragment lesson, boolean right) throws Exception {
        int top = lesson.taskAdapter.currentPosition;
        LessonCardBinder card = lesson.taskAdapter.tasks.get(top);
        View view = cell(lesson.cardStackView, top);
        RecyclerView options = view.findViewById(R.id.recyclerView);
        String word = card.question.getWriting();
        if (card instanceof WordOptionsBinder) {
            int answer = ((WordListAdapter) options.getAdapter()).initialIndex;
            tap(cell(options, right ? answer : (answer + 1) % options.getAdapter().getItemCount()));
        } else if (card instanceof WordListTask) {
            int answer = ((SoundAdapter) options.getAdapter()).wordIndex;
            tap(cell(options, right ? answer : (answer + 1) % 3));
            tap(view.findViewById(R.id.btnCheck));
        } else if (card instanceof TaskBinder) {
            List<CharCount> letters = ((TaskBinder) card).letters;
            for (char c : (right ? word : word.substring(1) + word.charAt(0)).toCharArray()) {
                int position = 0;
                while (letters.get(position).value != c) {
                    position++;
                }
                tap(row(options, position, R.id.frameChar));
            }
        } else if (card instanceof HandwritingTask) {
            SymbolAdapter symbols = ((HandwritingTask) card).adapter;
            String letter = symbols.items.get(symbols.currentSelectIndex).character;
            WritePadAPI.clearTemplates();
            WritePadAPI.addTemplate(right ? letter : letter.equalsIgnoreCase("x") ? "y" : "x", STROKE);
            View drawing = view.findViewById(R.id.drawingView);
            long time = SystemClock.uptimeMillis();
            for (int i = 0; i < STROKE.length; i += 2) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == STROKE.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                MotionEvent event = MotionEvent.obtain(time, time + i, action, 100 + STROKE[i], 100 + STROKE[i + 1], 0);
                drawing.dispatchTouchEvent(event);
                event.recycle();
            }
            // the drawing is taken after a second without a new stroke
            idle(12);
        } else {
            EditText input = view.findViewById(R.id.inputWord);
            input.setText(right ? word : word + "x");
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        idle(10);
    }
}
