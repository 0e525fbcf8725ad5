/*
 * Handles two of VocabularyFragment's button clicks and picks the behavior by the action code
 * given at construction. Action 0 hides the tooltip frame. Any other code asks the view model for
 * today's Day, finds its first LEARN_NEW_WORDS daily task and navigates to that task's
 * DailyTaskScreen, with the vocabulary tab as origin.
 */
package ui.vocabulary;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.RecyclerLayoutBinding;
import app.navigation.screens.DailyTaskScreen;
import app.utils.ViewUtils;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.vocabulary.VocabularyViewModel;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.jalnenex.beelingvo.common.db.entity.Day;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class VocabularyClickListener implements View.OnClickListener {

    /**
     * The fragment passes 0 for the tooltip button and 1 for the start-training button. Every
     * value other than 0 takes the default branch.
     */
    public final int action;

    public final VocabularyFragment fragment;

    public VocabularyClickListener(VocabularyFragment vocabularyFragment, int action) {
        this.action = action;
        this.fragment = vocabularyFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DailyTask dailyTask = null;
        VocabularyFragment vocabularyFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultArg = VocabularyFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(vocabularyFragment, "this$0");
                // The binding exists only after onCreateView. A click before that throws an
                // uninitialized property exception for "binding".
                RecyclerLayoutBinding recyclerLayoutBinding = vocabularyFragment.binding;
                if (recyclerLayoutBinding != null) {
                    FrameLayout frameLayout = recyclerLayoutBinding.container;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.tooltipFrame");
                    ViewUtils.setGone(frameLayout, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int defaultArg = VocabularyFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(vocabularyFragment, "this$0");
                VocabularyViewModel viewModel = vocabularyFragment.getViewModel();
                // If today has no Day, or its task list is null, dailyTask stays null and the
                // click does nothing.
                Day day = viewModel.dailyTaskInteractor.findToday();
                if (day != null) {
                    Iterable dailyTasks = day.getDailyTask();
                    if (dailyTasks != null) {
                        Iterator it = dailyTasks.iterator();
                        // Walks the tasks in order and stops at the first LEARN_NEW_WORDS task. If
                        // the list has none, the loop throws NoSuchElementException instead of
                        // returning.
                        do {
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            dailyTask = (DailyTask) it.next();
                        } while (dailyTask.getType() != DailyTaskType.LEARN_NEW_WORDS);
                    }
                }
                if (dailyTask != null) {
                    // The third screen argument depends on the word list. A task with no words
                    // opens DailyTaskScreen(id, VOCABULARY, 5), and any other task opens
                    // DailyTaskScreen(id, VOCABULARY, 0).
                    if (dailyTask.getWords().isEmpty()) {
                        viewModel.router.navigateTo(new DailyTaskScreen(dailyTask.getId(), Screens$MainInnerScreens.VOCABULARY, 5));
                        return;
                    } else {
                        viewModel.router.navigateTo(new DailyTaskScreen(dailyTask.getId(), Screens$MainInnerScreens.VOCABULARY, 0));
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
