// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 4.x, not
// served on Maven Central); only the members the app calls, plus three calls for tests.
// It answers unpaid: a launched billing flow stays open until a test calls
// completePendingPurchase; queryPurchases finds only purchases completed that way or put on the
// store account by a test's addPurchase. Product details
// (id, type, price, period) come from billing-products.properties beside this file, read from the
// class path or, failing that, from the file under stubs/ (the system property
// "billing.products.file" names another file).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    /** Purchases completed by tests, shared by every client like one store account. */
    private static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();
    private static volatile BillingClient pendingClient;
    private static volatile SkuDetails pendingSku;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = loadProduct(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (purchase.getSkuType().equals(skuType)) {
                found.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), found);
    }

    /** Opens the billing flow; the purchase stays pending until a test completes it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        SkuDetails details = params.getSkuDetails();
        for (Purchase purchase : OWNED) {
            if (purchase.getSkus().contains(details.getSku())) {
                return result(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
        }
        pendingSku = details;
        pendingClient = this;
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
                responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
    }

    /**
     * For tests: ends the open billing flow with the given response code. OK makes the purchase
     * (then queryPurchases finds it); any other code reports that code with no purchase.
     * Returns false when no flow is open.
     */
    public static boolean completePendingPurchase(int responseCode) {
        BillingClient client = pendingClient;
        SkuDetails details = pendingSku;
        if (client == null || details == null) {
            return false;
        }
        pendingClient = null;
        pendingSku = null;
        if (responseCode != BillingResponseCode.OK) {
            client.listener.onPurchasesUpdated(result(responseCode), null);
            return true;
        }
        Purchase purchase = own(details);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
        return true;
    }

    /**
     * For tests: puts a completed purchase of the product on the store account, as one made
     * earlier or on another device; no app is told of it until it queries purchases.
     */
    public static void addPurchase(String sku) {
        own(loadProduct(sku));
    }

    private static Purchase own(SkuDetails details) {
        Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), UUID.randomUUID().toString(),
                details.getSku(), details.getType());
        OWNED.add(purchase);
        return purchase;
    }

    /** For tests: forgets completed purchases and any open billing flow. */
    public static void clearPurchases() {
        OWNED.clear();
        pendingClient = null;
        pendingSku = null;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static SkuDetails loadProduct(String sku) {
        Properties products = new Properties();
        try (InputStream in = openProducts()) {
            if (in == null) {
                return null;
            }
            products.load(in);
        } catch (IOException e) {
            return null;
        }
        String type = products.getProperty(sku + ".type");
        if (type == null) {
            return null;
        }
        return new SkuDetails(sku, type,
                products.getProperty(sku + ".price", ""),
                Long.parseLong(products.getProperty(sku + ".price_amount_micros", "0")),
                products.getProperty(sku + ".price_currency_code", ""),
                products.getProperty(sku + ".subscription_period", ""),
                products.getProperty(sku + ".free_trial_period", ""));
    }

    private static InputStream openProducts() throws IOException {
        String path = System.getProperty("billing.products.file");
        if (path == null) {
            InputStream in = BillingClient.class.getResourceAsStream("billing-products.properties");
            if (in != null) {
                return in;
            }
            path = "stubs/com/android/billingclient/api/billing-products.properties";
        }
        File file = new File(path);
        return file.isFile() ? new FileInputStream(file) : null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
