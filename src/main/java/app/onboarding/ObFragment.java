/*
 * Fragment that shows the onboarding flow as Compose content backed by a lazily created
 * NewObViewModel. The constructor sets up the lazy view model, scoped to this fragment's own
 * ViewModelStore. onCreateView builds a ComposeView whose content wraps ObHostContent in AppTheme.
 * The nested content lambdas reach the view model through the static getViewModel.
 */
package app.onboarding;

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

import app.theme.AppTheme;

import com.brariro.beelingvo.ob.NewObViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ObFragment extends BaseHiltFragment {

    public final kotlin.Lazy viewModel;

    public ObFragment() {
        super();
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Nothing is created here. The store producer and creation extras are used only on the
        // first getValue, which returns the NewObViewModel held in this fragment's store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NewObViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    public static final NewObViewModel getViewModel(ObFragment fragment) {
        // Static accessor for the content lambdas. The first call creates the view model or
        // retrieves it from the fragment's store, and later calls return the same instance.
        return (NewObViewModel) fragment.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext goes through the overridden getContext, so the ComposeView receives the
        // component-wrapped context.
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        final ComposeView composeView = new ComposeView(requireContext);
        final class ThemedScreen extends Lambda implements Function2 {
            ThemedScreen() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                Composer composer = (Composer) o1;
                int i = ((Number) o2).intValue();
                // Skip when the inputs are unchanged and recomposition may be skipped
                if ((i & 11 ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.Themed(false, (Function2) ComposableLambdaKt.composableLambda(composer, -819894800, true, new ObHostContent(ObFragment.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
        // The content is only registered here; it composes once the returned view is attached to a
        // window.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533922, true, new ThemedScreen()));
        return composeView;
    }

}
