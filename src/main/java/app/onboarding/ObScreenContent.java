/*
 * Composable body that reads the onboarding view model's state and hands it to the paywall screen.
 * The steps are passed on as an uncollected SharedFlow. The weekly product, the close-button flag
 * and the last button label are collected as Compose state, with defaults of null, false and an
 * empty string until their flows emit. The purchase, restore and completion callbacks are
 * bound-method wrappers around that same view model.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import app.model.OnboardingStep;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import paywall.PaywallScreenKt;

import billing2.ProductInfo;

import kotlin.Unit;

public final class ObScreenContent extends Lambda implements Function2 {
    public final ObFragment host;

    public ObScreenContent(ObFragment fragment) {
        super(2);
        this.host = fragment;
    }


    @Override
    public Object invoke(Object o1, Object o2) {
        return render((Composer) o1, ((Number) o2).intValue());

    }

    public final kotlin.Unit render(Composer composer, int key) {
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((key & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedFlow<List<OnboardingStep>> options = ObFragment.getViewModel(this.host).getOptionsFlow();
            // collectAsState subscribes within this composition and recomposes this body whenever
            // the flow emits a new value.
            ProductInfo product = (ProductInfo) SnapshotStateKt.collectAsState(ObFragment.getViewModel(this.host).getWeekFlow(), null, null, composer, 56, 2).getValue();
            boolean showClose = (Boolean) SnapshotStateKt.collectAsState(ObFragment.getViewModel(this.host).getShowCloseOnLastPage(), Boolean.FALSE, null, composer, 56, 2).getValue();
            String str = (String) SnapshotStateKt.collectAsState(ObFragment.getViewModel(this.host).getLastBtnText(), "", null, composer, 56, 2).getValue();
            // Fresh wrappers are created on each recomposition, but each one binds to the same
            // view model instance, so the actions do not change.
            RestorePurchaseReference restorePurchaseReference = new RestorePurchaseReference(ObFragment.getViewModel(this.host));
            OnObCompleteReference onObCompleteReference = new OnObCompleteReference(ObFragment.getViewModel(this.host));
            PurchaseReference purchaseReference = new PurchaseReference(ObFragment.getViewModel(this.host));
            PaywallScreenKt.PaywallContent(null, options, product, showClose, str, purchaseReference, restorePurchaseReference, onObCompleteReference, composer, 576, 1);
        }
        return Unit.INSTANCE;
    }
}
