// Stand-in for Google Play Billing's Purchase (billing 4.x, not on Maven Central). Purchases exist
// only when a test completes a billing flow through BillingClient.completePendingPurchase or adds
// one through BillingClient.addPurchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String orderId;
    private final String purchaseToken;
    private final ArrayList<String> skus;
    private final String skuType;
    volatile boolean acknowledged;

    Purchase(String orderId, String purchaseToken, String sku, String skuType) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.skus = new ArrayList<>();
        this.skus.add(sku);
        this.skuType = skuType;
    }

    /**
     * Always PURCHASED here. The real Purchase reports PENDING for a purchase still awaiting
     * payment, so pending-purchase paths never run against this stub.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    String getSkuType() {
        return skuType;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
