// Stand-in for Google Play Billing's BillingClientStateListener (billing 4.x, not on Maven Central).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
