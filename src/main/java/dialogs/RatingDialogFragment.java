/*
 * A full-screen rating dialog that inflates the dialog_rating layout into a RatingBinding and gets
 * a RatingViewModel scoped to this fragment. It then wires the back button, the close button and
 * the rating bar. onCreateView must run before onViewCreated, because onViewCreated reads binding.
 * RatingChangeListener reaches this fragment's viewModel field. onStart makes the window
 * background transparent and stretches the window in both directions.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.RatingBinding;
import ui.lesson.result.ClickDispatcher;
import kotlin.Lazy;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.statistic.settings.dialogs.RatingViewModel;
import com.brariro.beelingvo.widgets.RatingBarSvg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RatingDialogFragment extends BaseHiltDialogFragment {
    public RatingBinding binding;
    public final Lazy viewModel;

    public RatingDialogFragment() {
        final RatingFragmentProvider fragmentProvider = new RatingFragmentProvider(this);
        // The view model comes from this fragment's own ViewModelStore, reached through
        // RatingFragmentProvider and RatingStoreProvider, with the fragment's default creation
        // extras. Nothing is created until getValue is first called.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RatingViewModel.class), new RatingStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing. Lookups stop at that point.
        int id = R.id.btnClose;
        ImageButton closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.lottie_animation_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(view, id);
            if (lottieView != null) {
                id = R.id.ratingBar;
                RatingBarSvg ratingBar = ViewBindings.findChildViewById(view, id);
                if (ratingBar != null) {
                    id = R.id.rating_message;
                    TextView ratingMessage = ViewBindings.findChildViewById(view, id);
                    if (ratingMessage != null) {
                        // The layout root must be a FrameLayout; any other root type fails this
                        // cast.
                        FrameLayout root = (FrameLayout) view;
                        binding = new RatingBinding(root, closeButton, lottieView, ratingBar, ratingMessage);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required child is missing. For example, if btnClose is found but
        // lottie_animation_view is not, id still holds lottie_animation_view's ID, and that is the
        // name the exception reports.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // The callback is bound to the view lifecycle and is removed when the view is destroyed.
        // While it is enabled, it replaces the default back handling with
        // dismissAllowingStateLoss, which does not throw if state was already saved.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, (Function1) it -> {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) it, "$this$addCallback");
            this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        ((RatingViewModel) viewModel.getValue()).secondaryStorage.a();
        binding.button.setOnClickListener(new ClickDispatcher(this));
        binding.rating.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        View decorView;
        if (dialog != null) {
            final Window window;
            // If there is no window or decor view, the background is left unchanged.
            if ((window = dialog.getWindow()) != null && (decorView = window.getDecorView()) != null) {
                decorView.setBackgroundResource(R.color.transparent);
            }
        }
        dialog = this.getDialog();
        if (dialog != null) {
            final Window window2;
            if ((window2 = dialog.getWindow()) != null) {
                // -1 is MATCH_PARENT, so the window fills both the width and the height.
                window2.setLayout(-1, -1);
            }
        }
    }
}
