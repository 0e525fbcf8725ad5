// Stand-in for Google Play Billing's SkuDetails (billing 4.x, not on Maven Central). The stand-in
// BillingClient makes these from billing-products.properties beside this file.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, long priceAmountMicros, String priceCurrencyCode,
            String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    @Override
    public String toString() {
        // The real SkuDetails prints its original store JSON here. This text is assembled from the
        // seven fields, and quotes inside them are not escaped.
        return "SkuDetails: {\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"price_amount_micros\":" + priceAmountMicros + ",\"price_currency_code\":\""
                + priceCurrencyCode + "\",\"subscriptionPeriod\":\"" + subscriptionPeriod
                + "\",\"freeTrialPeriod\":\"" + freeTrialPeriod + "\"}";
    }
}
