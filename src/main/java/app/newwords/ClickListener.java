/*
 * Handles taps on the list screen's two buttons. Kind 0 asks the view model to open the inner
 * screen. Any other kind reads the daily task by the view model's ID and moves to a
 * DailyTaskScreen whose last constructor argument depends on the task type.
 */
package app.newwords;

import android.view.View;

import app.data.tasks.ReviewScheduler;
import routing.Router;
import app.navigation.screens.DailyTaskScreen;
import com.brariro.beelingvo.presentation.main.daily.new_words.ListNewWordsViewModel;
import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;

public final class ClickListener implements View.OnClickListener {
    // 0: close button, otherwise: start button
    public final int kind;
    public final InnerScreenFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.getViewModel().openInnerScreen();
                return;
            }
            default: {
                ListNewWordsViewModel viewModel = fragment.getViewModel();
                ReviewScheduler repository = viewModel.reviewScheduler;
                // The task is looked up again on every tap, so its current stored type decides
                // where the start button leads.
                DailyTask task = repository.realmDataSource.findDailyTask(viewModel.dailyTaskID);
                Router router;
                DailyTaskScreen screen;
                // REPEAT_WORDS pushes a screen with 1 and LEARN_NEW_WORDS pushes one with 0. Any
                // other type replaces the current screen with 2 and returns before the shared
                // navigateTo call.
                if (task.getType() == DailyTaskType.REPEAT_WORDS) {
                    router = viewModel.router;
                    screen = new DailyTaskScreen(viewModel.dailyTaskID, viewModel.innerScreens, 1);
                } else {
                    if (task.getType() != DailyTaskType.LEARN_NEW_WORDS) {
                        viewModel.router.replaceScreen(
                                new DailyTaskScreen(viewModel.dailyTaskID, viewModel.innerScreens, 2));
                        return;
                    }
                    router = viewModel.router;
                    screen = new DailyTaskScreen(viewModel.dailyTaskID, viewModel.innerScreens, 0);
                }
                router.navigateTo(screen);
                return;
            }
        }
    }

    public ClickListener(InnerScreenFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
