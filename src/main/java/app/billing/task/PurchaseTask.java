/*
 * Runs one of three billing or session actions as a Callable, chosen by mode. Each constructor
 * fixes mode and fills the three Object fields, and call() casts them back according to that mode.
 * Mode 0 acknowledges a purchase token through the billing service, mode 1 returns the service's
 * buy-intent result, and mode 2 starts the holder's service and checks its session.
 */
package app.billing.task;

import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.core.state.a_2;

import billingservice.BillingHelper;
import billingservice.BillingService;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import session.Failures;
import session.Session;
import session.SessionHolder;
import session.SessionRequest;
import session.SessionUtil;

public final class PurchaseTask implements Callable {
                    // 0: acknowledge a purchase, 1: request a buy intent, 2: run the session check
                    public final int mode;
  /**
   * Their types depend on mode; each constructor pairs them so the casts in call() match.
   */
  public final Object context; public final Object payload; public final Object extra;

  /**
   * Here extra holds the holder and context the request, unlike the client-first layout of the
   * other constructors.
   */
  public PurchaseTask(SessionHolder holder, SessionRequest request, String text) { mode = 2; extra = holder; context = request; payload = text; }

                            @Override
        public final Object call() { switch (mode) { case 0: { final b_2 client = (b_2) context; final PurchaseRecord record = (PurchaseRecord) payload; final a_2 callback = (a_2) extra;
        // A null client fails here, outside the try, so it is not reported to the callback as a
        // service error.
        Objects.requireNonNull(client);
        final Bundle bundle;
            try {
                final BillingService service = client.f;
                final String packageName = client.e.getPackageName();
                final String purchaseToken = record.purchaseToken;
                final String version = client.b;
                final int apiVersion = BillingHelper.API_VERSION;
                final Bundle params = new Bundle();
                params.putString("playBillingLibraryVersion", version);
                bundle = service.acknowledgePurchase(9, packageName, purchaseToken, params);
            }
                                    catch (Exception ex) {
                BillingHelper.logWarning("BillingClient", "Error acknowledge purchase; ex: " + ex);
                callback.a(BillingResults.SERVICE_ERROR);
                return null;
            }
            // A nonzero code only logs a warning; the callback is not called on this path.
            final int responseCode = BillingHelper.getResponseCode(bundle, "BillingClient");
            BillingHelper.getDebugMessage(bundle, "BillingClient");
            if (responseCode != 0) {
                Log.w("purchaseAcknowledge", "Acknowledge failed");
            }
            return null; }
case 1: {
    final b_2 client = (b_2) context;
    // The extra string goes as the fourth argument, and the result is returned unchanged.
    return client.f.getBuyIntent(3, client.e.getPackageName(), ((SkuDetails)payload).a(), (String)extra, null); }
// Also covers any mode other than 0 or 1; the service is started before its session is read, and
// this branch never returns normally.
default: { ((SessionHolder)extra).service.ensureStarted(); final Session session = ((SessionHolder)extra).service.session; SessionUtil.checkInitialized(session); final SessionRequest request = (SessionRequest)context; final String requestTag = (String)payload; session.verifyState(); Failures.raise(); throw null; } } }        public PurchaseTask(b_2 client, SkuDetails details, String extra) { mode = 1; context = client; payload = details; this.extra = extra; } public PurchaseTask(b_2 client, PurchaseRecord record, a_2 callback) { mode = 0; context = client; payload = record; this.extra = callback; }}
