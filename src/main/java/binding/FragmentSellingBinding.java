/*
 * Holds direct references to the views of one inflated selling layout, so code reads them as
 * fields instead of looking them up by id. Every field is set once in the constructor and marked
 * non-null. getRoot returns the ConstraintLayout that the host uses as its view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_selling, in the order SellingFragment passes them.
 */
public final class FragmentSellingBinding implements ViewBinding {
    /**
     * This is the layout's top view and the object getRoot returns.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView btnClose;
    /**
     * btnMonth and btnOneYear are typed as plain View, so only View members such as click
     * listeners and the selected state are reachable without a cast.
     */
    @NonNull public final View btnMonth;
    @NonNull public final View btnOneYear;
    /**
     * This is the only field typed as MaterialButton. The prices shown on the two period cards
     * live in the two titlePrice text views.
     */
    @NonNull public final MaterialButton btnSubscribe;
    @NonNull public final TextView cardPeriodMonth;
    @NonNull public final TextView cardPeriodYear;
    @NonNull public final ImageView imageLogo;
    @NonNull public final TextView labelDetailedStatistics;
    @NonNull public final TextView labelLearnWithoutLimits;
    @NonNull public final TextView labelNoAds;
    @NonNull public final TextView labelUnlimitedTrainings;
    @NonNull public final TextView titlePriceMonthPeriod;
    @NonNull public final TextView titlePriceYearPeriod;

    /**
     * Callers pass the views by position, and many neighbouring parameters share the TextView
     * type. Swapping two of them would still compile but would bind the wrong view to the field.
     */
    public FragmentSellingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull View btnMonth,
            @NonNull View btnOneYear, @NonNull MaterialButton btnSubscribe, @NonNull TextView cardPeriodMonth,
            @NonNull TextView cardPeriodYear, @NonNull ImageView imageLogo, @NonNull TextView labelDetailedStatistics,
            @NonNull TextView labelLearnWithoutLimits, @NonNull TextView labelNoAds, @NonNull TextView labelUnlimitedTrainings,
            @NonNull TextView titlePriceMonthPeriod, @NonNull TextView titlePriceYearPeriod) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMonth = btnMonth;
        this.btnOneYear = btnOneYear;
        this.btnSubscribe = btnSubscribe;
        this.cardPeriodMonth = cardPeriodMonth;
        this.cardPeriodYear = cardPeriodYear;
        this.imageLogo = imageLogo;
        this.labelDetailedStatistics = labelDetailedStatistics;
        this.labelLearnWithoutLimits = labelLearnWithoutLimits;
        this.labelNoAds = labelNoAds;
        this.labelUnlimitedTrainings = labelUnlimitedTrainings;
        this.titlePriceMonthPeriod = titlePriceMonthPeriod;
        this.titlePriceYearPeriod = titlePriceYearPeriod;
    }

    /**
     * Returns the root passed in, so the host shows the same layout these fields point into.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
