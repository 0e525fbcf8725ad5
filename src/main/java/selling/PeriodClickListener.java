/*
 * Click handler for the selling dialog whose behaviour is chosen by kind.
 * SellingFragment.onViewCreated sets kind per view: 0 dismisses the dialog, 1 selects the yearly
 * period, 2 selects the monthly period, and any other value starts a purchase. The period cases
 * pass the clicked view and its title and card, plus the opposite period's button, title and card,
 * to SellingFragment.selectPeriodViews. The purchase case reads the product id from whichever
 * period button is selected and launches the purchase coroutine in the view model's scope, or
 * shows an error toast when no id is set.
 */
package selling;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import binding.FragmentSellingBinding;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.selling.SellingViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PeriodClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding and view model each case reads; its view must exist when a click
     * arrives.
     */
    public final SellingFragment fragment;

    @Override
    public final void onClick(View v) {
        View btnMonth = null;
        // Each case reads binding afresh; a null binding throws the uninitialized-property
        // exception rather than a plain NullPointerException.
        switch (kind) {
            case 0:
                SellingFragment fragment1 = this.fragment;
                int i = SellingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.dismiss();
                return;
            // Year clicked: v is the year button and the month views form the other group.
            // Example: with month selected, clicking year clears btnMonth, titlePriceMonthPeriod
            // and cardPeriodMonth, then selects v, titlePriceYearPeriod and cardPeriodYear.
            case 1:
                SellingFragment fragment2 = this.fragment;
                int i2 = SellingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "v");
                FragmentSellingBinding fragmentSellingBinding = fragment2.binding;
                if (fragmentSellingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = fragmentSellingBinding.titlePriceYearPeriod;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.titlePriceYearPeriod");
                FragmentSellingBinding fragmentSellingBinding2 = fragment2.binding;
                if (fragmentSellingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = fragmentSellingBinding2.cardPeriodYear;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.cardPeriodYear");
                FragmentSellingBinding fragmentSellingBinding3 = fragment2.binding;
                if (fragmentSellingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                btnMonth = fragmentSellingBinding3.btnMonth;
                Intrinsics.checkNotNullExpressionValue(btnMonth, "binding.btnMonth");
                FragmentSellingBinding fragmentSellingBinding4 = fragment2.binding;
                if (fragmentSellingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = fragmentSellingBinding4.titlePriceMonthPeriod;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.titlePriceMonthPeriod");
                FragmentSellingBinding fragmentSellingBinding5 = fragment2.binding;
                if (fragmentSellingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = fragmentSellingBinding5.cardPeriodMonth;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.cardPeriodMonth");
                fragment2.selectPeriodViews(v, textView, textView2, btnMonth, textView3, textView4);
                return;
            // Mirror of case 1: v is the month button, and the year button, title and card are
            // cleared.
            case 2:
                SellingFragment fragment3 = this.fragment;
                int i3 = SellingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "v");
                FragmentSellingBinding fragmentSellingBinding6 = fragment3.binding;
                if (fragmentSellingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = fragmentSellingBinding6.titlePriceMonthPeriod;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.titlePriceMonthPeriod");
                FragmentSellingBinding fragmentSellingBinding7 = fragment3.binding;
                if (fragmentSellingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = fragmentSellingBinding7.cardPeriodMonth;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.cardPeriodMonth");
                FragmentSellingBinding fragmentSellingBinding8 = fragment3.binding;
                if (fragmentSellingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = fragmentSellingBinding8.btnOneYear;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.btnOneYear");
                FragmentSellingBinding fragmentSellingBinding9 = fragment3.binding;
                if (fragmentSellingBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView7 = fragmentSellingBinding9.titlePriceYearPeriod;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.titlePriceYearPeriod");
                FragmentSellingBinding fragmentSellingBinding10 = fragment3.binding;
                if (fragmentSellingBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView8 = fragmentSellingBinding10.cardPeriodYear;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.cardPeriodYear");
                fragment3.selectPeriodViews(v, textView5, textView6, view3, textView7, textView8);
                return;
            // Reached for kind 3, which is wired to btnSubscribe, and for any other value: buys
            // the product of the selected period.
            default:
                SellingFragment fragment4 = this.fragment;
                int i4 = SellingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                FragmentSellingBinding fragmentSellingBinding11 = fragment4.binding;
                if (fragmentSellingBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (fragmentSellingBinding11.btnOneYear.isSelected()) {
                    FragmentSellingBinding fragmentSellingBinding12 = fragment4.binding;
                    if (fragmentSellingBinding12 != null) {
                        btnMonth = fragmentSellingBinding12.btnOneYear;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentSellingBinding fragmentSellingBinding13 = fragment4.binding;
                    if (fragmentSellingBinding13 != null) {
                        btnMonth = fragmentSellingBinding13.btnMonth;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The selected button's tag holds the product id to purchase
                Object tag = btnMonth.getTag();
                // A missing tag, or one that is not a String, leaves str null; tags are only set
                // by the products observer in SellingFragment, so a click before products arrive
                // shows the error toast.
                String str = tag instanceof String ? (String) tag : null;
                if (str != null) {
                    SellingViewModel viewModel = fragment4.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Runs in the view model's scope with the default start, so the purchase work
                    // continues after this click and is cancelled when the view model is cleared;
                    // ChapterUtilsKt receives the view model and the product id.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterUtilsKt(viewModel, str, null));
                    return;
                }
                FragmentUtils.showToast(fragment4, R.string.message_error_purchases);
                return;
        }
    }

    /**
     * Fixed at construction; picks the branch onClick takes.
     */
    public final int kind;

    public PeriodClickListener(SellingFragment fragment, int kind2) {
        this.kind = kind2;
        this.fragment = fragment;
    }
}
