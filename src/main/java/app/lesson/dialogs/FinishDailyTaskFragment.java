/*
 * Shows the result screen at the end of a daily task. It inflates its layout and checks that each
 * required child view is present, then packs those views into a FinishTaskBinding. After that it
 * plays the animation, wires the close button and passes the four count and result labels to
 * showStatistics. Its view model is created lazily in the fragment's own store, through
 * FinishTaskFragmentProvider and FinishTaskStoreProvider, and the view model also serves as the
 * navigator returned by createNavigator. Injection and context wrapping come from HiltBaseFragment
 * during onAttach, which precedes any view work in the fragment lifecycle.
 */
package app.lesson.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.FinishTaskBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.daily.lesson.dialogs.FinishDailyTaskViewModel;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import ui.lesson.result.ClickDispatcher;
import ui.lesson.result.ResultRouter;

public final class FinishDailyTaskFragment extends HiltBaseFragment {

    /**
     * Created on the first getValue, not when the fragment is constructed. Because no factory
     * producer is passed, the fragment's default factory is used, and HiltBaseFragment supplies
     * that factory.
     */
    public final Lazy<FinishDailyTaskViewModel> viewModel;

    /**
     * Assigned only when onCreateView finishes without throwing; until then it is null, and
     * onViewCreated reads it without a check.
     */
    public FinishTaskBinding binding;

    public FinishDailyTaskFragment() {
        FinishTaskFragmentProvider ownerProducer = new FinishTaskFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FinishDailyTaskViewModel.class),
                new FinishTaskStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public ResultRouter createNavigator() {
        // The view model itself is the ResultRouter, so calling this creates the view model if it
        // does not exist yet.
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_daily_task, container, false);
        // Each view is looked up in turn; `id` holds the one reported if it is missing.
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.btnClose;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (closeButton != null) {
                id = R.id.labelCorrectCount;
                TextView labelCorrectCount = (TextView) ViewBindings.findChildViewById(view, R.id.labelCorrectCount);
                if (labelCorrectCount != null) {
                    id = R.id.labelMistakesCount;
                    TextView labelMistakesCount = (TextView) ViewBindings.findChildViewById(view, R.id.labelMistakesCount);
                    if (labelMistakesCount != null) {
                        id = R.id.labelResult;
                        TextView labelResult = (TextView) ViewBindings.findChildViewById(view, R.id.labelResult);
                        if (labelResult != null) {
                            id = R.id.labelSkippedCount;
                            TextView labelSkippedCount = (TextView) ViewBindings.findChildViewById(view, R.id.labelSkippedCount);
                            if (labelSkippedCount != null) {
                                // The inflated root is cast directly to ConstraintLayout; a layout
                                // with any other root type would throw ClassCastException here.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new FinishTaskBinding(root, animationView, closeButton, labelCorrectCount,
                                        labelMistakesCount, labelResult, labelSkippedCount);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if labelResult is missing, id was
        // last set to R.id.labelResult, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.animationView.playAnimation();
        View closeButton = binding.closeButton;
        // ClickDispatcher is given the fragment itself; what a click does is decided inside it.
        closeButton.setOnClickListener(new ClickDispatcher(this));
        showStatistics(
            binding.labelCorrectCount,
            binding.labelMistakesCount,
            binding.labelSkippedCount,
            binding.labelResult
        );
    }
}
