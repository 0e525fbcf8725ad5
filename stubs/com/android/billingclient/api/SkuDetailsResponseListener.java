// Stand-in for Google Play Billing's SkuDetailsResponseListener (billing 4.x, not on Maven
// Central); the querySkuDetails extension in BillingClientKotlin.kt waits on it.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
