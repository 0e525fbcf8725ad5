/*
 * One View.OnClickListener type serves several screens. Each constructor stores a target object
 * and a kind code, and onClick switches on the kind to cast the target back and run that screen's
 * click action. The nine constructors use kinds 0 and 2 through 9, each paired with one target
 * type. Both fields are final, so a listener keeps one behavior for its whole life. The actions
 * include dismissing dialogs, navigating with routers, invoking a callback, submitting topics and
 * picking a level by the clicked view's id.
 */
package ui.lesson.result;

import android.view.View;

import app.exercise.click.WordAdapter;
import app.navigation.screens.InnerScreenScreen;
import base.BaseTaskFragment;
import base.BaseTaskViewModel;
import app.reader.BookReaderFragment;
import app.ui.topics.PickTopicsFragment;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.presentation.main.classes.lesson.LessonWordsViewModel;
import com.brariro.beelingvo.presentation.onboarding.slide.settings.level.widgets.ScaleLevelView;
import dialogs.RatingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import lesson.ui.ClassDetailFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch; it has to match the runtime type of target, since each branch
     * casts target without checking it.
     */
    public final int kind;
    public final Object target;

    /**
     * Each constructor fixes the kind for its target type; for example, a ScaleLevelView gets 7,
     * so onClick takes the level-picking branch.
     */
    public ClickDispatcher(ScaleLevelView scaleLevelView) {
        this.kind = 7;
        this.target = scaleLevelView;
    }

    public ClickDispatcher(kotlin.jvm.functions.Function0 action) {
        this.kind = 4;
        this.target = action;
    }

    public ClickDispatcher(PickTopicsFragment pickTopicsFragment) {
        this.kind = 5;
        this.target = pickTopicsFragment;
    }

    public ClickDispatcher(RatingDialogFragment ratingDialogFragment) {
        this.kind = 6;
        this.target = ratingDialogFragment;
    }

    public ClickDispatcher(StatisticsDialog statisticsDialog) {
        this.kind = 0;
        this.target = statisticsDialog;
    }

    public ClickDispatcher(BaseTaskFragment taskFragment) {
        this.kind = 9;
        this.target = taskFragment;
    }

    public ClickDispatcher(ClassDetailFragment classDetailFragment) {
        this.kind = 2;
        this.target = classDetailFragment;
    }

    public ClickDispatcher(BookReaderFragment readerFragment) {
        this.kind = 8;
        this.target = readerFragment;
    }

    public ClickDispatcher(WordAdapter.WordListener wordListener) {
        this.kind = 3;
        this.target = wordListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 8 (BookReaderFragment) is handled by the default branch. No constructor produces any
        // other kind that is not listed.
        switch (this.kind) {
            case 0:
                StatisticsDialog statisticsDialog = (StatisticsDialog) this.target;
                int statisticsDefault = StatisticsDialog.defaultValue;
                Intrinsics.checkNotNullParameter(statisticsDialog, "this$0");
                // Dismisses first, then builds the navigator from the dialog, which is still
                // referenced, and opens the inner screen named in its arguments.
                statisticsDialog.dismiss();
                ResultRouter createNavigator = statisticsDialog.createNavigator();
                // Falls back to DAILY_TASKS when "arg_inner_screen" is absent; requireArguments
                // throws without a bundle, and valueOf throws IllegalArgumentException if the
                // stored name matches no enum constant.
                String string = statisticsDialog.requireArguments().getString("arg_inner_screen", Screens$MainInnerScreens.DAILY_TASKS.name());
                Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt…_TASKS.name\n            )");
                createNavigator.openInnerScreen(Screens$MainInnerScreens.valueOf(string));
                return;
            case 9:
                // Closing a lesson: the daily lessons log the interruption and go back to their
                // tab, the class lesson goes back to the classes.
                BaseTaskFragment taskFragment = (BaseTaskFragment) this.target;
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                BaseTaskViewModel taskViewModel = taskFragment.getViewModel();
                taskViewModel.logInterrupted();
                taskViewModel.navigateBack();
                return;
            case 2:
                ClassDetailFragment classDetailFragment = (ClassDetailFragment) this.target;
                int classDetailDefault = ClassDetailFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(classDetailFragment, "this$0");
                LessonWordsViewModel viewModel = classDetailFragment.getViewModel();
                // Returns to the classes inner screen first, then asks the store to show the rate
                // prompt with true.
                viewModel.router.backTo(new InnerScreenScreen(Screens$MainInnerScreens.CLASSES));
                viewModel.store.showRatePrompt(true);
                return;
            case 3:
                WordAdapter.WordListener wordListener = (WordAdapter.WordListener) this.target;
                int itemType = WordAdapter.WordViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(wordListener, "$listener");
                wordListener.onRemember();
                return;
            case 4:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Runs the wrapped action and discards its result.
                action.invoke();
                return;
            case 5:
                PickTopicsFragment pickTopicsFragment = (PickTopicsFragment) this.target;
                int defaultFlags = PickTopicsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pickTopicsFragment, "this$0");
                pickTopicsFragment.submitSelectedTopics();
                return;
            case 6:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                ratingDialogFragment.dismiss();
                return;
            case 7:
                ScaleLevelView scaleLevelView = (ScaleLevelView) this.target;
                int scaleDefault = ScaleLevelView.defaultLevel;
                Intrinsics.checkNotNullParameter(scaleLevelView, "this$0");
                // The clicked view's id picks the level: thumbAdvanced selects advanced,
                // thumbBeginner beginner and thumbIntermediate intermediate, and any other id does
                // nothing, so one dispatcher can serve all three thumbs.
                int id = view.getId();
                if (id != R.id.thumbAdvanced) {
                    if (id != R.id.thumbBeginner) {
                        if (id == R.id.thumbIntermediate) {
                            scaleLevelView.selectIntermediate();
                            return;
                        }
                        return;
                    }
                    scaleLevelView.selectBeginner();
                    return;
                }
                scaleLevelView.selectAdvanced();
                return;
            default:
                BookReaderFragment readerFragment = (BookReaderFragment) this.target;
                int readerDefault = BookReaderFragment.$stable;
                Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                // Calls backTo(null) on the reader view model's router; what a null target means
                // is decided by Router.
                readerFragment.getViewModel().router.backTo(null);
                return;
        }
    }
}
