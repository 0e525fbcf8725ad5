/*
 * Builds one of six daily-task fragments from a task id, an inner screen and a variant number.
 * Each getFragment call switches on the variant once and returns a new fragment with its arguments
 * set. Variants 0 to 3 get their bundle from LessonFragment.createArguments. Variant 4 and the
 * default branch write the task id and the inner screen's enum name into the bundle themselves,
 * under the same two keys, and differ only in the fragment class.
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.newwords.InnerScreenFragment;
import app.newwords.InnerScreenListFragment;
import app.lesson.LessonFragment;
import app.lesson.DailyTaskLessonFragment;
import app.lesson.LessonNewWordsFragment;
import app.lesson.LessonRepeatWordsFragment;
import app.lesson.TestVocabularyFragment;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * The variant picks the fragment: 0 new words, 1 repeat words, 2 DailyTaskLessonFragment, 3 vocabulary
 * test, 4 InnerScreenFragment, any other value InnerScreenListFragment.
 */
public final class DailyTaskScreen extends SupportAppScreen {
    public int variant;
    /**
     * Passed unchanged into every fragment's arguments; its format is not checked here, and
     * Bundle.putString also accepts null.
     */
    public final String dailyTaskId;
    /**
     * Used in two ways: passed to createArguments for variants 0 to 3, and stored by enum name for
     * variant 4 and the default branch.
     */
    public final Screens$MainInnerScreens innerScreen;

    public DailyTaskScreen(String dailyTaskId, Screens$MainInnerScreens innerScreen, int variant) {
        super();
        this.variant = variant;
        this.dailyTaskId = dailyTaskId;
        this.innerScreen = innerScreen;
    }

    // Default-argument constructor: bit 2 of the mask selects DAILY_TASKS as inner screen
    public DailyTaskScreen(String dailyTaskId, Screens$MainInnerScreens innerScreen, int defaultsMask, int variant) {
        // The innerScreen argument is used when bit 2 is clear; the variant is kept as given.
        this(dailyTaskId, (defaultsMask & 2) != 0 ? Screens$MainInnerScreens.DAILY_TASKS : innerScreen, variant);
    }

    @Override
    public Fragment getFragment() {
        Fragment fragment;
        // Any value not listed, such as -1 or 5, takes the default branch; case 0 has no body and
        // falls out of the switch to the new-words code after it.
        switch (this.variant) {
            default: {
                String dailyTaskId = this.dailyTaskId;
                Screens$MainInnerScreens innerScreen = this.innerScreen;
                Bundle bundle = new Bundle();
                bundle.putString("arg_daily_task_id", dailyTaskId);
                // innerScreen must be non-null in this branch and in case 4, since name() is
                // called on it. The mask constructor keeps the passed value when bit 2 is clear.
                bundle.putString("arg_inner_screen", innerScreen.name());
                Fragment fragment2 = new InnerScreenListFragment();
                fragment = fragment2;
                fragment2.setArguments(bundle);
                return fragment;
            }
            case 4: {
                String dailyTaskId = this.dailyTaskId;
                Screens$MainInnerScreens innerScreen = this.innerScreen;
                Bundle bundle = new Bundle();
                bundle.putString("arg_daily_task_id", dailyTaskId);
                // This is the same bundle as the default branch builds; only the fragment class
                // differs, InnerScreenFragment rather than the list version.
                bundle.putString("arg_inner_screen", innerScreen.name());
                Fragment fragment3 = new InnerScreenFragment();
                fragment = fragment3;
                fragment3.setArguments(bundle);
                return fragment;
            }
            case 3: {
                String dailyTaskId = this.dailyTaskId;
                Screens$MainInnerScreens innerScreen = this.innerScreen;
                Fragment testVocabularyFragment = new TestVocabularyFragment();
                // Cases 0 to 3 differ only in the fragment class; the shared createArguments call
                // fills each of their bundles from the same task id and inner screen.
                Bundle bundle = LessonFragment.createArguments(dailyTaskId, innerScreen);
                fragment = testVocabularyFragment;
                testVocabularyFragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                String dailyTaskId = this.dailyTaskId;
                Screens$MainInnerScreens innerScreen = this.innerScreen;
                Fragment lessonFragment = new DailyTaskLessonFragment();
                Bundle bundle = LessonFragment.createArguments(dailyTaskId, innerScreen);
                fragment = lessonFragment;
                lessonFragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                String dailyTaskId = this.dailyTaskId;
                Screens$MainInnerScreens innerScreen = this.innerScreen;
                Fragment lessonRepeatWordsFragment = new LessonRepeatWordsFragment();
                Bundle bundle = LessonFragment.createArguments(dailyTaskId, innerScreen);
                fragment = lessonRepeatWordsFragment;
                lessonRepeatWordsFragment.setArguments(bundle);
                return fragment;
            }
            case 0: 
        }
        // Reached only for variant 0, since every other branch returns inside the switch.
        String dailyTaskId = this.dailyTaskId;
        Screens$MainInnerScreens innerScreen = this.innerScreen;
        Fragment lessonNewWordsFragment = new LessonNewWordsFragment();
        Bundle bundle = LessonFragment.createArguments(dailyTaskId, innerScreen);
        fragment = lessonNewWordsFragment;
        lessonNewWordsFragment.setArguments(bundle);
        return fragment;
    }
}
