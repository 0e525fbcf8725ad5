/*
 * Shows the end-of-lesson result screen. It builds its view binding by hand and plays the
 * animation. In test mode it swaps the label backgrounds and picks a bronze, silver or gold medal
 * from the share of correct answers. The view model is kept in this fragment's own store through
 * ParentFragmentProvider and ViewModelStoreProvider, and it also serves as the result navigator.
 * Close clicks go through ClickDispatcher, and the inherited showStatistics receives the four
 * count labels.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentFinishLessonBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.classes.lesson.dialog.FinishLessonViewModel;
import com.google.android.material.button.MaterialButton;

import app.exercise.task.StatisticLesson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.lesson.result.ClickDispatcher;
import ui.lesson.result.ResultRouter;

public final class FinishLessonFragment extends BaseHiltFragment {
    /**
     * Created on first getValue, not in the constructor.
     */
    public final kotlin.Lazy viewModel$delegate;
    public FragmentFinishLessonBinding binding;

    public FinishLessonFragment() {
        // The producer returns this fragment itself, so the view model lives in this fragment's
        // store and is cleared with it.
        final ParentFragmentProvider ownerProducer = new ParentFragmentProvider(FinishLessonFragment.this);
        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory, which
        // BaseHiltFragment routes to Hilt's factory.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(FinishLessonFragment.this,
                Reflection.getOrCreateKotlinClass(FinishLessonViewModel.class),
                new ViewModelStoreProvider(ownerProducer), FinishLessonFragment.this::getDefaultViewModelCreationExtras,
                null);
    }

    @Override
    public ResultRouter createNavigator() {
        // The view model doubles as the ResultRouter; the cast is needed because the delegate is
        // untyped.
        return (FinishLessonViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container attaches the view itself.
        View root = inflater.inflate(R.layout.fragment_finish_lesson, container, false);
        // notFound always holds the id being looked up, so the exception names the first view
        // missing from the layout.
        int notFound = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(root, R.id.animationView);
        if (animationView != null) {
            notFound = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(root, R.id.btnClose);
            if (btnClose != null) {
                notFound = R.id.labelCorrectCount;
                TextView labelCorrectCount = ViewBindings.findChildViewById(root, R.id.labelCorrectCount);
                if (labelCorrectCount != null) {
                    notFound = R.id.labelMistakesCount;
                    TextView labelMistakesCount = ViewBindings.findChildViewById(root, R.id.labelMistakesCount);
                    if (labelMistakesCount != null) {
                        notFound = R.id.labelResult;
                        TextView labelResult = ViewBindings.findChildViewById(root, R.id.labelResult);
                        if (labelResult != null) {
                            notFound = R.id.labelSkippedCount;
                            TextView labelSkippedCount = ViewBindings.findChildViewById(root, R.id.labelSkippedCount);
                            if (labelSkippedCount != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                binding = new FragmentFinishLessonBinding(rootLayout, animationView, btnClose, labelCorrectCount, labelMistakesCount, labelResult, labelSkippedCount);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnClose is absent, notFound is still R.id.btnClose and the message ends
        // with that id's resource name.
        String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(notFound));
        throw new NullPointerException(missingId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null binding means onCreateView has not run; the call below throws
        // UninitializedPropertyAccessException.
        if (binding != null) {
            binding.animationView.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable, because the call above always throws; the same pattern repeats for
            // every binding check below.
            throw null;
        }

        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        Bundle bundle = requireArguments();
        // A missing flag counts as false, so the medal and background changes are skipped.
        boolean isTest = bundle.getBoolean("arg_is_test", false);
        if (isTest) {
            if (binding != null) {
                binding.labelSkippedCount.setBackgroundResource(R.drawable.ic_count_skipped_word_lesson);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding != null) {
                binding.labelMistakesCount.setBackgroundResource(R.drawable.ic_count_mistake_words_lesson);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            TextView correctLabel = binding.labelCorrectCount;
            StatisticLesson statistic = (StatisticLesson) bundle.getParcelable("arg_statistic");
            float pt;
            if (statistic != null) {
                // correct is cast to float first, so the division is floating point: 5 of 10 gives
                // 0.5. A zero total doesn't throw: 3/0 gives Infinity, which selects gold, and 0/0
                // gives NaN, which keeps bronze.
                pt = (float) statistic.correct / statistic.getTotal();
            } else {
                pt = 0.0F;
            }
            // Pick the medal by the share of correct answers
            int medal = R.drawable.ic_bronze_medal_empty;
            // Ranges: below 0.3 is bronze, from 0.3 up to but not including 0.6 is silver, and 0.6
            // or more is gold. For example, 2/10 is bronze, 3/10 is silver and 6/10 is gold.
            boolean inRange = 0.0F <= pt && pt < 0.3F;
            if (!inRange) {
                inRange = 0.3F <= pt && pt < 0.6F;
                if (!inRange) {
                    inRange = pt >= 0.6F;
                    if (inRange) {
                        medal = R.drawable.ic_gold_medal_empty;
                    }
                } else {
                    medal = R.drawable.ic_silver_medal_empty;
                }
            }

            // Applied only in test mode; otherwise the label keeps its background from the layout.
            correctLabel.setBackgroundResource(medal);
        }

        if (binding != null) {
            // The close button's clicks go to a ClickDispatcher built with this fragment.
            binding.btnClose.setOnClickListener(new ClickDispatcher(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (binding != null) {
            TextView correctLabel = binding.labelCorrectCount;
            // These checks cannot fail here, because the binding was built only from views that
            // were found.
            Intrinsics.checkNotNullExpressionValue(correctLabel, "binding.labelCorrectCount");
            TextView mistakesLabel = binding.labelMistakesCount;
            Intrinsics.checkNotNullExpressionValue(mistakesLabel, "binding.labelMistakesCount");
            TextView skippedLabel = binding.labelSkippedCount;
            Intrinsics.checkNotNullExpressionValue(skippedLabel, "binding.labelSkippedCount");
            TextView resultLabel = binding.labelResult;
            Intrinsics.checkNotNullExpressionValue(resultLabel, "binding.labelResult");
            showStatistics(correctLabel, mistakesLabel, skippedLabel, resultLabel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
