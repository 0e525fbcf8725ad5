/*
 * Shows a Compose screen from BookDetailScreen, backed by a lazily created
 * BookDescriptionViewModel. The constructor only wires the lazy view model: its store comes from
 * this fragment, and its factory is built on first access from the injected viewModelFactory and
 * the "id" argument. onCreateView returns a ComposeView whose content applies AppTheme and then
 * ResultContent. ResultContent's first read of viewModel triggers creation, which comes after
 * attach has already run injection.
 */
package app.presentation.description;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.theme.AppTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class LessonResultFragment extends InjectableFragment {
    /**
     * Set by injection; the factory lambda throws an uninitialized-property exception if it is
     * still null when the view model is first requested.
     */
    public BookDescriptionViewModel.Navigation viewModelFactory;
    public final kotlin.Lazy viewModel;

    public final class ContentLambda extends Lambda implements Function2 {
        ContentLambda() {
            super(2);
        }

        @Override // kc.p_2
        public Object invoke(Object composer, Object obj) {
            Composer composer2 = (Composer) composer;
            // Skip check: with change flags 2, 2 & 11 == 2, so the body is skipped when the
            // composer allows skipping; with flags 3, 3 & 11 == 3 and the themed content is
            // emitted.
            if ((((Number) obj).intValue() & 11) != 2 || !composer2.getSkipping()) {
                AppTheme.INSTANCE.Themed(false, (Function2) ComposableLambdaKt.composableLambda(composer2, -819895477, true, new ResultContent(LessonResultFragment.this)), composer2, 48, 1);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public LessonResultFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        kotlin.jvm.functions.Function0 function0 = new kotlin.jvm.functions.Function0() {
            @Override // kc.a_2
            public ViewModelProvider.Factory invoke() {
                BookDescriptionViewModel.Navigation navigation = LessonResultFragment.this.viewModelFactory;
                if (navigation != null) {
                    // Runs only on the first viewModel access. requireArguments throws if the
                    // fragment has no arguments bundle, and a bundle without "id" yields -1.
                    return new ResultViewModelFactory(navigation, LessonResultFragment.this.requireArguments().getInt("id", -1));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        };
        // The store provider resolves this fragment's store only when the view model is created,
        // and creation extras come from the Hilt-aware defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookDescriptionViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, function0);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireContext goes through the overridden getContext, so the ComposeView receives the
        // wrapped context from InjectableFragment.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533209, true, new ContentLambda()));
        return composeView;
    }
}
