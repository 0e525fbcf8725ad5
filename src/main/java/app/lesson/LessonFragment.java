/*
 * Builds the screen for one daily task. Arguments made by createArguments carry the task id and
 * the inner screen, onCreateView inflates the layout into a StackImageBinding, and onViewCreated
 * wires the title, the card stack and the close button. Colours, title and background come from
 * the task type held by the view model, so they work only once it has loaded the task.
 * showFinishDialog adds a non-cancelable finish dialog with the statistic and the inner screen, at
 * most one at a time.
 */
package app.lesson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import base.BaseTaskFragment;
import base.BaseTaskViewModel;
import app.binding.StackImageBinding;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import com.brariro.beelingvo.widgets.RoundProgressBarView;
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType;
import com.yuyakaido.android.cardstackview.CardStackView;
import app.lesson.dialogs.FinishDailyTaskFragment;
import app.exercise.task.StatisticLesson;

import kotlin.jvm.internal.Intrinsics;
import ui.lesson.result.ClickDispatcher;

/**
 * Shows one daily task as a card stack with progress and a close button; subclasses supply the
 * BaseLessonViewModel that drives it.
 */
public abstract class LessonFragment extends BaseTaskFragment {
    /**
     * Set by onCreateView; getBinding throws while it is null.
     */
    public StackImageBinding binding;

    /**
     * Stores the inner screen by enum name, which getInnerScreen turns back with valueOf, so both
     * sides depend on the same constant names.
     */
    public static final Bundle createArguments(String dailyTaskId, Screens$MainInnerScreens innerScreen) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_daily_task_id", dailyTaskId);
        bundle.putString("arg_inner_screen", innerScreen.name());
        return bundle;
    }

    public final StackImageBinding getBinding() {
        StackImageBinding stackImageBinding = this.binding;
        if (stackImageBinding != null) {
            return stackImageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Narrows the inherited view model; the cast fails unless the subclass supplies a
     * BaseLessonViewModel.
     */
    public BaseLessonViewModel getLessonViewModel() {
        return (BaseLessonViewModel) getViewModel();
    }

    public final String getDailyTaskId() {
        // Throws if the arguments lack a task id.
        String string = requireArguments().getString("arg_daily_task_id");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final Screens$MainInnerScreens getInnerScreen() {
        // Falls back to DAILY_TASKS when the key is absent; a stored name that matches no constant
        // makes valueOf throw.
        String string = requireArguments().getString("arg_inner_screen", Screens$MainInnerScreens.DAILY_TASKS.name());
        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt\u2026_TASKS.name\n            )");
        return Screens$MainInnerScreens.valueOf(string);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_lesson, viewGroup, false);
        // id always names the view being looked up, so the exception below names the first one
        // missing. For example, it reports progressLesson when the close button exists but the
        // progress bar does not.
        int id = R.id.btnCloseLesson;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCloseLesson);
        if (imageView != null) {
            id = R.id.progressLesson;
            RoundProgressBarView roundProgressBarView = (RoundProgressBarView) ViewBindings.findChildViewById(inflate, R.id.progressLesson);
            if (roundProgressBarView != null) {
                id = R.id.tasksCardStackView;
                CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(inflate, R.id.tasksCardStackView);
                if (cardStackView != null) {
                    id = R.id.titleLesson;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleLesson);
                    if (textView != null) {
                        // Built only after all four children are found, so the binding never holds
                        // a null view.
                        this.binding = new StackImageBinding((ConstraintLayout) inflate, imageView, roundProgressBarView, cardStackView, textView);
                        return getBinding().rootView;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = getBinding().title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleLesson");
        setupTitle(textView, null);
        CardStackView cardStackView = getBinding().stack;
        Intrinsics.checkNotNullExpressionValue(cardStackView, "binding.tasksCardStackView");
        setupCardStack(cardStackView);
        ImageView imageView = getBinding().image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnCloseLesson");
        // Clicks on the close button go to a ClickDispatcher holding this fragment.
        imageView.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // Gradient between the task type's start and end colours; it goes through getDailyTask, so
        // it throws before the task is loaded.
        DailyTaskType type = getLessonViewModel().getDailyTask().getType();
        int start = type.getStartColor();
        int end = type.getEndColor();
        return createGradient(start, end);
    }

    @Override
    public void setProgress(int i) {
        // Forwards the percent to the round progress bar unchanged.
        getBinding().progress.setProgressPercent(i);
    }

    @Override
    public int getStartColor2() {
        // The same start colour that the background gradient begins with.
        return getLessonViewModel().getDailyTask().getType().getStartColor();
    }

    @Override
    public String getTitle() {
        // The type's label is a string resource id, resolved here for the current configuration.
        String string = getString(getLessonViewModel().getDailyTask().getType().getLabel());
        Intrinsics.checkNotNullExpressionValue(string, "getString(dailyTaskType.label)");
        return string;
    }

    @Override
    public void showFinishDialog() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        StatisticLesson statisticLesson = getLessonViewModel().statistic;
        Screens$MainInnerScreens innerScreen = getInnerScreen();
        Intrinsics.checkNotNullParameter(parentFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(statisticLesson, "statisticLesson");
        Intrinsics.checkNotNullParameter(innerScreen, "innerScreens");
        // The tag check keeps a second dialog from being added when this runs again while one is
        // shown.
        if (parentFragmentManager.findFragmentByTag("FinishDailyTaskDialog") == null) {
            FinishDailyTaskFragment dialog = new FinishDailyTaskFragment();
            // Not cancelable, so a back press or an outside tap does not dismiss it.
            dialog.setCancelable(false);
            Intrinsics.checkNotNullParameter(statisticLesson, "statistic");
            Intrinsics.checkNotNullParameter(innerScreen, "innerScreen");
            Bundle bundle = new Bundle();
            // The statistic travels as a Parcelable and the inner screen by enum name.
            bundle.putParcelable("arg_statistic", statisticLesson);
            bundle.putString("arg_inner_screen", innerScreen.name());
            dialog.setArguments(bundle);
            // Commits at once, even after state was saved, so the tag is registered before any
            // later check; because state loss is allowed, the dialog may not survive a restore.
            parentFragmentManager.beginTransaction().add(dialog, "FinishDailyTaskDialog").commitNowAllowingStateLoss();
        }
    }
}
