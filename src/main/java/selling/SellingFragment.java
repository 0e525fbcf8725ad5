/*
 * Subscription dialog where the user picks a monthly or yearly period and buys it. onCreateView
 * binds every required child view or throws naming the first missing one. onViewCreated preselects
 * the yearly period, installs PeriodClickListener instances for close, year, month and subscribe,
 * and observes four view model streams. The products stream stores each product's id in its period
 * button's tag and its price in its card, which is where the purchase click later reads the id.
 * Purchased dismisses the dialog; other billing results, error events and navigation events show
 * toasts.
 */
package selling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import billing2.BillingResult;
import billing2.ProductInfo;

import binding.FragmentSellingBinding;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.presentation.main.selling.SellingViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import livedata.SingleLiveEvent;
import app.ui.FragmentUtils;

public final class SellingFragment extends HiltFragment {

    /**
     * Set by onCreateView; every reader checks it and throws the uninitialized-property exception
     * if the view has not been created.
     */
    public FragmentSellingBinding binding;

    /**
     * Produces SellingViewModel on first getValue from this fragment's ViewModelStore; with a null
     * factory producer the lazy uses the Hilt factory from getDefaultViewModelProviderFactory,
     * plus this fragment's default creation extras.
     */
    public final kotlin.Lazy viewModelLazy;

    public static final int INITIAL_STATE = 0;

    public SellingFragment() {
        // The owner producer returns this fragment, so the store producer yields this fragment's
        // own ViewModelStore and the view model is scoped to the dialog, not the activity.
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerFragmentProvider);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(SellingViewModel.class),
                viewModelStoreProvider, this::getDefaultViewModelCreationExtras, null
        );
    }

    public final SellingViewModel getViewModel() {
        // Delegates to the lazy, so the first call creates or fetches the view model and later
        // calls return that same instance.
        return (SellingViewModel) this.viewModelLazy.getValue();
    }

    // Selects the clicked period and its labels, deselecting the other period
    public final void selectPeriodViews(View button, View title, View card, View otherButton, View otherTitle, View otherCard) {
        // Does nothing if the clicked button is already selected, so repeat clicks leave state
        // unchanged; otherwise it clears the other group first and then selects the clicked group,
        // leaving the clicked period the only one of the two selected.
        if (!button.isSelected()) {
            otherButton.setSelected(false);
            otherTitle.setSelected(false);
            otherCard.setSelected(false);
            button.setSelected(true);
            title.setSelected(true);
            card.setSelected(true);
        }
    }

    @Override
    public int getTheme() {
        // Style the DialogFragment applies when it builds its dialog.
        return R.style.DialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_selling, viewGroup, false);
        // btnMonth holds the id of the view being looked up, so on failure it names the first
        // missing view; for example, if btnSubscribe is absent it still holds R.id.btnSubscribe
        // when the chain falls through.
        int btnMonth = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
            btnMonth = R.id.btnMonth;
            View findViewById = ViewBindings.findChildViewById(inflate, R.id.btnMonth);
            if (findViewById != null) {
                btnMonth = R.id.btnOneYear;
                View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.btnOneYear);
                if (findViewById2 != null) {
                    btnMonth = R.id.btnSubscribe;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSubscribe);
                    if (materialButton != null) {
                        btnMonth = R.id.cardPeriodMonth;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardPeriodMonth);
                        if (textView != null) {
                            btnMonth = R.id.cardPeriodYear;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardPeriodYear);
                            if (textView2 != null) {
                                btnMonth = R.id.imageLogo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageLogo);
                                if (imageView2 != null) {
                                    btnMonth = R.id.labelDetailedStatistics;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelDetailedStatistics);
                                    if (textView3 != null) {
                                        btnMonth = R.id.labelLearnWithoutLimits;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelLearnWithoutLimits);
                                        if (textView4 != null) {
                                            btnMonth = R.id.labelNoAds;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelNoAds);
                                            if (textView5 != null) {
                                                btnMonth = R.id.labelUnlimitedTrainings;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelUnlimitedTrainings);
                                                if (textView6 != null) {
                                                    btnMonth = R.id.titlePriceMonthPeriod;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titlePriceMonthPeriod);
                                                    if (textView7 != null) {
                                                        btnMonth = R.id.titlePriceYearPeriod;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titlePriceYearPeriod);
                                                        if (textView8 != null) {
                                                            // Every lookup succeeded: the root is cast to
                                                            // ConstraintLayout and the binding is stored before
                                                            // the root is returned.
                                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                                            FragmentSellingBinding fragmentSellingBinding = new FragmentSellingBinding(layout, imageView, findViewById, findViewById2, materialButton, textView, textView2, imageView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                            this.binding = fragmentSellingBinding;
                                                            return layout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message appends that view's resource name.
        String resourceName = inflate.getResources().getResourceName(btnMonth);
        String str2;
        String str = str2 = "Missing required view with ID: ";
        str2 = str.concat(resourceName);
        throw new NullPointerException(str2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSellingBinding fragmentSellingBinding = this.binding;
        if (fragmentSellingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The year period starts selected, with the same button, title and card that case 1 of
        // PeriodClickListener would select, so subscribing without a click buys the yearly
        // product.
        fragmentSellingBinding.btnOneYear.setSelected(true);
        FragmentSellingBinding fragmentSellingBinding2 = this.binding;
        if (fragmentSellingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = fragmentSellingBinding2.titlePriceYearPeriod;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titlePriceYearPeriod");
        FragmentSellingBinding fragmentSellingBinding3 = this.binding;
        if (fragmentSellingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = fragmentSellingBinding3.cardPeriodYear;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.cardPeriodYear");
        textView.setSelected(true);
        textView2.setSelected(true);
        FragmentSellingBinding fragmentSellingBinding4 = this.binding;
        if (fragmentSellingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kinds map to actions in PeriodClickListener: 0 close, 1 year, 2 month, 3 subscribe.
        fragmentSellingBinding4.btnClose.setOnClickListener(new PeriodClickListener(this, 0));
        FragmentSellingBinding fragmentSellingBinding5 = this.binding;
        if (fragmentSellingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentSellingBinding5.btnOneYear.setOnClickListener(new PeriodClickListener(this, 1));
        FragmentSellingBinding fragmentSellingBinding6 = this.binding;
        if (fragmentSellingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentSellingBinding6.btnMonth.setOnClickListener(new PeriodClickListener(this, 2));
        FragmentSellingBinding fragmentSellingBinding7 = this.binding;
        if (fragmentSellingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentSellingBinding7.btnSubscribe.setOnClickListener(new PeriodClickListener(this, 3));
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again on the next onViewCreated.
        final LiveData liveData = getViewModel().getProducts();
        final LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        liveData.observe(viewLifecycleOwner, new Observer<List<? extends ProductInfo>>() {
            @Override
            public void onChanged(List<? extends ProductInfo> list) {
                // A null or empty list changes nothing and leaves earlier tags and prices in
                // place.
                if (list != null && !list.isEmpty()) {
                    // Monthly product: its id goes to the month button, its price to the month card
                    Iterator it = list.iterator();
                    Object obj2;
                    // Linear search for the first product whose sku is bee_month; obj2 ends as
                    // null when none matches.
                    do {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                    } while (!Intrinsics.areEqual(((ProductInfo) obj2).sku, "bee_month"));
                    ProductInfo product = (ProductInfo) obj2;
                    FragmentSellingBinding fragmentSellingBinding = SellingFragment.this.binding;
                    if (fragmentSellingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str = null;
                    // A missing product gives the button a null tag and the card null text, so a
                    // purchase of that period then shows the error toast.
                    if (product != null) {
                        str = product.sku;
                    }
                    fragmentSellingBinding.btnMonth.setTag(str);
                    FragmentSellingBinding fragmentSellingBinding2 = SellingFragment.this.binding;
                    if (fragmentSellingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str3 = null;
                    if (product != null) {
                        str3 = product.price;
                    }
                    fragmentSellingBinding2.cardPeriodMonth.setText(str3);
                    // Yearly product: its id goes to the year button, its price to the year card
                    Iterator it2 = list.iterator();
                    Object obj;
                    while (true) {
                        boolean hasNext2 = it2.hasNext();
                        if (!hasNext2) {
                            obj = null;
                            break;
                        } else {
                            obj = it2.next();
                            // Same search for the sku beelingvo.year; only the first match is used
                            // if several share it.
                            if (Intrinsics.areEqual(((ProductInfo) obj).sku, "beelingvo.year")) {
                                break;
                            }
                        }
                    }
                    ProductInfo product2 = (ProductInfo) obj;
                    FragmentSellingBinding fragmentSellingBinding3 = SellingFragment.this.binding;
                    if (fragmentSellingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str2 = null;
                    if (product2 != null) {
                        str2 = product2.sku;
                    }
                    fragmentSellingBinding3.btnOneYear.setTag(str2);
                    FragmentSellingBinding fragmentSellingBinding4 = SellingFragment.this.binding;
                    if (fragmentSellingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = null;
                    if (product2 != null) {
                        string = product2.price;
                    }
                    fragmentSellingBinding4.cardPeriodYear.setText(string);
                }
            }
        });
        final SingleLiveEvent navigationEvents = getViewModel().getNavigationEvents();
        final LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Each navigation event shows the connection message toast; the Unit value carries
        // nothing.
        navigationEvents.observe(viewLifecycleOwner2, new Observer<Unit>() {
            @Override
            public void onChanged(Unit obj) {
                FragmentUtils.showToast(SellingFragment.this, R.string.message_check_internet_connection);
            }
        });
        final SingleLiveEvent errorEvent = getViewModel().getErrorEvent();
        final LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        // The Integer payload is ignored; every error event shows the same purchase error toast.
        errorEvent.observe(viewLifecycleOwner3, new Observer<Integer>() {
            @Override
            public void onChanged(Integer obj) {
                FragmentUtils.showToast(SellingFragment.this, R.string.message_error_purchases);
            }
        });
        final LiveData purchaseStatus = getViewModel().getPurchaseStatus();
        final LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        purchaseStatus.observe(viewLifecycleOwner4, new Observer<BillingResult>() {
            @Override
            public void onChanged(BillingResult obj) {
                // Only Purchased closes the dialog; any other result, including null, shows the
                // purchase error.
                if (!Intrinsics.areEqual(obj, BillingResult.Purchased.INSTANCE)) {
                    Fragment fragment = SellingFragment.this;
                    String string = fragment.getString(R.string.message_error_purchases);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_error_purchases)");
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intrinsics.checkNotNullParameter(string, "message");
                    // requireContext throws if the fragment is detached when the result arrives;
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), string, 0).show();
                } else {
                    SellingFragment.this.dismiss();
                }
            }
        });
    }
}
