/*
 * Opens the selling dialog from the premium button on the main screen's default tab, finds it
 * among the main fragment's child fragments, and checks the month and year prices. After subscribe
 * the premium flag stays false and the dialog stays while the purchase is pending.
 * completePendingPurchase with OK then saves has_premium_access and removes the dialog.
 * clearPurchases runs after each test so no recorded purchase carries over to the next.
 */
package selling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.inner.InnerScreensFragment;
import app.inner.ReturningUser;

import com.android.billingclient.api.BillingClient;
import com.brariro.beelingvo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The selling dialog from the daily tasks tab's premium button, with the billing stand-in. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SellingTest {
    @After
    public void forgetPurchases() {
        BillingClient.clearPurchases();
    }

    @Test
    public void sellingShowsThePricesAndOnlyAPaidPurchaseSavesPremium() throws Exception {
        ReturningUser user = new ReturningUser();
        SharedPreferences settings = user.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        InnerScreensFragment main = user.start();
        // tab(main) is the tab shown after start, which holds the premium button.
        ReturningUser.tab(main).requireView().findViewById(R.id.btnPremium).performClick();
        ReturningUser.idle(10);
        SellingFragment selling = null;
        // The last SellingFragment found is kept; if none was added, selling stays null and the
        // price check throws.
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SellingFragment) {
                selling = (SellingFragment) fragment;
            }
        }
        assertEquals("$4.99", ((TextView) selling.requireView().findViewById(R.id.cardPeriodMonth)).getText().toString());
        assertEquals("$29.99", ((TextView) selling.requireView().findViewById(R.id.cardPeriodYear)).getText().toString());

        // the year is chosen; the store's payment sheet stays open, unpaid
        selling.requireView().findViewById(R.id.btnSubscribe).performClick();
        ReturningUser.idle(10);
        assertFalse(settings.getBoolean("has_premium_access", false));
        assertTrue(selling.isAdded());

        // Completing returns true only because the subscribe click left a purchase pending.
        assertTrue(BillingClient.completePendingPurchase(BillingClient.BillingResponseCode.OK));
        ReturningUser.idle(10);
        assertTrue(settings.getBoolean("has_premium_access", false));
        assertFalse(selling.isAdded());
    }
}
