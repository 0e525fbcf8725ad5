package app.billing.web

import billing2.BillingResult
import storage.TokenStore

class WebPurchaseManager(
    private val tokenStore: TokenStore,
    private val onResult: (String) -> Unit) {
    suspend fun checkHasWebPurchase() {
        val refId = tokenStore.getReferenceCode()
        if (refId == "") {
            onResult.invoke("web_purchase_fail")
            return
        }
        val result = PurchaseStatusFetcher.check(refId)
        tokenStore.setWebPurchased(result == BillingResult.Connected)
        onResult.invoke("web_purchase_success")
    }
}
