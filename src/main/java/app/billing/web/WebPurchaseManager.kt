/*
 * Checks the stored purchase reference through PurchaseStatusFetcher, saves whether it is premium,
 * then reports the outcome through onResult.
 */
package app.billing.web

import billing2.BillingResult
import app.billing.Settings

class WebPurchaseManager(
    private val tokenStore: Settings,
    private val onResult: (String) -> Unit) {
    suspend fun checkHasWebPurchase() {
        val refId = tokenStore.getPurchaseUuid()
        // An empty reference skips the network call and leaves the premium flag unchanged.
        if (refId == "") {
            onResult.invoke("web_purchase_fail")
            return
        }
        val result = PurchaseStatusFetcher.check(refId)
        // Pending and Unavailable both store false, yet success is still reported.
        tokenStore.setPremiumWeb(result == BillingResult.Connected.INSTANCE)
        onResult.invoke("web_purchase_success")
    }
}
