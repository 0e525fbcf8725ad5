/*
 * Connects to Google Play Billing and exposes it through BillingService. loadProducts stores an
 * initAction, which queries product details and restores purchases, and runs it each time a
 * billingState observer sees Ready; any other non-Loading state schedules a reconnect. purchase
 * waits for Ready and an activity, launches the billing flow, then waits for purchaseListener to
 * set purchaseState. Completed purchases go to payComplete, which grants premium access and
 * acknowledges them, and sendPurchaseEvent reports each outcome through onEvent. skuDetailsMap,
 * selectedSkuDetails and source are shared between these paths.
 */
package com.jalnenex.billing.billing_google

import android.app.Activity
import android.app.Application
import billing.ActivityObserver
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult as GoogleBillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.jalnenex.billing.core.entity.ProductType
import billing2.BillingResult
import billing2.BillingState
import billing2.EventHolder
import billing2.ProductInfo
import billing2.ProductKey
import billing2.SubscriptionPeriod
import newwords.data.BillingService
import app.billing.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

class GoogleBillingManager(
    private val application: Application,
    private val connectionState: Settings,
    private val eventSource: ActivityObserver,
    private val onEvent: (EventHolder) -> Unit
): BillingService, CoroutineScope {
    /**
     * A var so that loadProducts can install a fresh SupervisorJob; under a SupervisorJob one
     * failing child coroutine does not cancel the others.
     */
    override var coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Set by purchase just before the flow is launched, then read and cleared by
     * sendPurchaseEvent; while it is null, no event is sent.
     */
    private var selectedSkuDetails: SkuDetails? = null
    /**
     * Copied from the purchase call into the "source" field of the analytics map.
     */
    private var source: String = ""

    private var job: Job? = null

    /**
     * Multiplier for the failure delay in reconnect, kept across calls so that repeated failures
     * wait longer.
     */
    private var retryCount: Int = 0

    /**
     * Outcome reported by purchaseListener; NONE means no outcome has arrived yet for the current
     * purchase.
     */
    enum class PurchaseState{
        NONE,
        SUCCESS,
        ERROR,
        CANCELLED
    }

    /**
     * Keyed by sku; filled by queryProductDetails and read by getProductsInfo and purchase.
     */
    private val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    /**
     * Starts as Idle, is set to Loading by reconnect, Ready or Failure by setup, and Idle again on
     * disconnect; loadProducts reacts to every change.
     */
    private val billingState = MutableStateFlow<BillingState>(BillingState.Idle.INSTANCE)
    private val purchaseState = MutableStateFlow(PurchaseState.NONE)
    /**
     * Built on first access, after construction, so purchaseListener is already initialised even
     * though it is declared below.
     */
    private val billingClientLazy = lazy {
        BillingClient.newBuilder(application)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
    }
    private val billingClient get() = billingClientLazy.value

    // Receives the results of billing flows launched by purchase().
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        sendPurchaseEvent(1, purchases, billingResult)
        // On OK, an empty or null list or any PURCHASED item counts as SUCCESS; for example, a
        // list holding only a PENDING purchase gives ERROR. Any code other than OK or
        // USER_CANCELED gives ERROR.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { payComplete(it) }
                val hasCompleted = purchases.isNullOrEmpty() ||
                    purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                purchaseState.value = if (hasCompleted) PurchaseState.SUCCESS else PurchaseState.ERROR
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> purchaseState.value = PurchaseState.CANCELLED
            else -> purchaseState.value = PurchaseState.ERROR
        }
    }


    /**
     * Only writer of Ready and Failure; a disconnect returns to Idle, which the loadProducts
     * observer answers with a reconnect.
     */
    private val clientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: GoogleBillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingState.value = BillingState.Ready.INSTANCE
            } else {
                billingState.value = BillingState.Failure(billingResult.responseCode)
            }
        }

        override fun onBillingServiceDisconnected() {
            billingState.value = BillingState.Idle.INSTANCE
        }
    }

    /**
     * Runs two queries, "subs" for SUBSCRIPTION keys and "inapp" for LIFETIME keys, so keys of
     * other types are never looked up. The map is cleared only after both results are back; a null
     * list adds nothing, and an inapp entry overwrites a subs entry with the same sku.
     */
    private suspend fun queryProductDetails(products: List<ProductKey>) {
        val subscriptionParams = SkuDetailsParams.newBuilder()
            .setType("subs")
            .setSkusList(products.filter { it.type == ProductType.SUBSCRIPTION }.map { it.sku })
            .build()

        val skuDetailsResult = billingClient.querySkuDetails(subscriptionParams)

        val inAppParams = SkuDetailsParams.newBuilder()
            .setType("inapp")
            .setSkusList(products.filter { it.type == ProductType.LIFETIME }.map { it.sku })
            .build()

        val skuDetailsResultInApp = billingClient.querySkuDetails(inAppParams)

        skuDetailsMap.clear()
        skuDetailsResult.skuDetailsList?.let {
            skuDetailsMap.putAll(it.associateBy { it.sku })
        }

        skuDetailsResultInApp.skuDetailsList?.let {
            skuDetailsMap.putAll(it.associateBy { it.sku })
        }
    }


    /**
     * Without failure the wait is 500 ms. On failure retryCount rises while retryCount*500 <
     * 10000: counts 1, 2, … 20 give 500, 1000, … 10000 ms, and at 20 it stops rising, so the wait
     * never exceeds 10 s.
     */
    private suspend fun reconnect(isFailure: Boolean) {
        var delayMillis = 500L

        if (isFailure) {
            if (retryCount * delayMillis < 10000) {
                retryCount++
            }

            delayMillis *= retryCount
        }

        delay(delayMillis)

        // Loading is set before connecting so the loadProducts observer ignores it and does not
        // start a second reconnect meanwhile.
        billingState.value = BillingState.Loading.INSTANCE
        billingClient.startConnection(clientStateListener)
    }

    /**
     * When no details are cached, initAction is rerun for at most 5 s; on timeout, whatever the
     * map then holds is returned, possibly nothing.
     */
    override suspend fun getProductsInfo(): List<ProductInfo> {
        if (skuDetailsMap.isEmpty()) {
            withTimeoutOrNull(5000) {
                initAction()
            }
        }

        return skuDetailsMap.map { (s, skuDetails) ->
            ProductInfo(
                s,
                skuDetails.toString(),
                skuDetails.price,
                skuDetails.priceAmountMicros,
                when (skuDetails.type)
                {
                    "inapp" -> ProductType.LIFETIME
                    "subs" -> ProductType.SUBSCRIPTION
                    "consumable" -> ProductType.CONSUMABLE
                    else -> ProductType.UNDEFINED
                         },
                skuDetails.priceCurrencyCode,
                SubscriptionPeriod.parse(skuDetails.subscriptionPeriod),
                if (skuDetails.freeTrialPeriod == "") {SubscriptionPeriod.Zero.INSTANCE} else {SubscriptionPeriod.parse(skuDetails.freeTrialPeriod)}
            )
        }
    }

    /**
     * Both purchase types are queried and only PURCHASED items kept. When both responses are OK,
     * an empty result revokes premium access and gives Restored; otherwise payComplete and a
     * type-2 event follow and Purchased is returned. Any non-OK response gives UnknownError and
     * leaves premium access unchanged.
     */
    override suspend fun restorePurchases(): BillingResult = withContext(Dispatchers.IO) {
        val result1 = billingClient.queryPurchases("inapp")
        val result2 = billingClient.queryPurchases("subs")

        val purchases = arrayListOf<Purchase>()

        result1.purchasesList?.let { purchases.addAll(it) }
        result2.purchasesList?.let { purchases.addAll(it) }
        purchases.retainAll { it.purchaseState == Purchase.PurchaseState.PURCHASED }

        if (result1.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            result2.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isEmpty()) {
                connectionState.setPremiumAccess(false)
                return@withContext BillingResult.Restored.INSTANCE
            }

            payComplete(purchases)

            if(purchases.isNotEmpty())
                sendPurchaseEvent(
                    2,
                    purchases,
                    GoogleBillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
                )
            return@withContext BillingResult.Purchased.INSTANCE
        }
        BillingResult.UnknownError.INSTANCE
    }

    /**
     * Resetting to NONE keeps an outcome from an earlier purchase from completing this one.
     */
    override suspend fun purchase(product: ProductKey, source: String): BillingResult {
        purchaseState.value = PurchaseState.NONE

        // Each emission that is not Ready, or Ready while the client reports not ready, triggers a
        // 500 ms reconnect; take(1) ends the flow at the first Ready.
        val readyState = withTimeoutOrNull(5000) {
            billingState
                .onEach { if (it != BillingState.Ready.INSTANCE || !billingClient.isReady) reconnect(false) }
                .filter { it == BillingState.Ready.INSTANCE }
                .take(1)
        } ?: return BillingResult.Cancelled.INSTANCE

        // Waits for a ready connection and an available activity before launching the billing flow.
        val activityFlow = combine(readyState, eventSource.activities.filterNotNull()) { _, activity ->
            activity
        }.map { it as Activity }

        // Yields ProductNotFound without launching when the sku was not loaded, and UnknownError
        // if the launch throws NullPointerException. An OK launch maps to Purchased only
        // provisionally, because the final result depends on purchaseState.
        val billingResultFlow: Flow<BillingResult> = activityFlow.map { activity ->
            this.source = source

            val skuDetails = skuDetailsMap[product.sku] ?: return@map BillingResult.ProductNotFound.INSTANCE
            selectedSkuDetails = skuDetails

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

            val billingResultFirst = try {
                billingClient.launchBillingFlow(activity, billingFlowParams)
            } catch (e: NullPointerException) {
                return@map BillingResult.UnknownError.INSTANCE
            }

            when (billingResultFirst.responseCode) {
                BillingClient.BillingResponseCode.OK -> BillingResult.Purchased.INSTANCE
                else -> BillingResult.BillingFailure(billingResultFirst.responseCode)
            }
        }

        // Skipping NONE makes the combine below wait until purchaseListener reports.
        val purchaseFlow = purchaseState.filter { it != PurchaseState.NONE }

        // combine emits once both flows have a value, and first() takes that pair. SUCCESS keeps
        // the launch result, so a BillingFailure stays a failure; ERROR becomes UnknownError and
        // CANCELLED becomes UserCancelled.
        return combine(
            billingResultFlow,
            purchaseFlow
        ) { result, state ->
            when (state) {
                PurchaseState.NONE, PurchaseState.SUCCESS -> result
                PurchaseState.ERROR -> BillingResult.UnknownError.INSTANCE
                PurchaseState.CANCELLED -> BillingResult.UserCancelled.INSTANCE
            }
        }.first()

    }

    /**
     * Each call replaces the scope's job and the stored initAction, so getProductsInfo can later
     * rerun the same queries.
     */
    override fun loadProducts(products: List<ProductKey>, onDone: () -> Unit) {
        coroutineContext = SupervisorJob() + Dispatchers.IO

        initAction = {
            queryProductDetails(products)
            restorePurchases()
        }

        // The initial Idle value starts the first connection through reconnect(true). Every later
        // Ready, including after a reconnect, reruns initAction and calls onDone again.
        job = launch {
            billingState.onEach { state ->
                when {
                   state == BillingState.Ready.INSTANCE -> {
                       initAction()
                       onDone()
                   }
                   state == BillingState.Loading.INSTANCE -> Unit
                   else -> {
                       reconnect(true)
                   }
               }
            }.launchIn(this)
        }
    }

    /**
     * A no-op until loadProducts sets it, so getProductsInfo called earlier loads nothing.
     */
    private var initAction: suspend () -> Unit = {}

    /**
     * type 1 comes from purchaseListener and type 2 from restorePurchases; the event names are
     * chosen from it.
     */
    fun sendPurchaseEvent(
        type: Int,
        list: List<Purchase>?,
        result: GoogleBillingResult
    ) {
        // With no selected product there is nothing to report, so a restore without a preceding
        // purchase sends no event.
        val skuDetails = selectedSkuDetails ?: return

        val map = mutableMapOf(
            "product_id" to skuDetails.sku,
            "source" to source,
            "currency" to skuDetails.priceCurrencyCode,
            "price" to skuDetails.priceAmountMicros.toString()
        )

        // 1. Store the result of searching the list
        val matchedPurchase = list?.firstOrNull { purchase ->
            skuDetails.sku in purchase.skus
        }

        // 2. Safely use the result with 'let'
        matchedPurchase?.let { purchase ->
            val orderId = purchase.orderId
            map["order_id"] = orderId
        }

        // On success the micros price is replaced by the formatted price string; on failure the
        // response code is turned into a reason name.
        val log = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            map["price"] = skuDetails.price
            EventHolder(if (type == 1) "purchase_success" else "purchase_restore", map)
        } else {
            val reason = when (result.responseCode) {
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
                BillingClient.BillingResponseCode.ERROR -> "ERROR"
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
                BillingClient.BillingResponseCode.OK -> "OK"
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
                BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
                else -> "UNKNOWN"
            }

            map["reason"] = reason
            EventHolder(if (type == 1) "purchase_failed" else "restore_failed", map)
        }

        onEvent.invoke(log)
        // Cleared so that one purchase is reported only once.
        selectedSkuDetails = null
    }


    // Sends an acknowledgement for purchases. This is the last step of purchase flow.
    fun payComplete(list: List<Purchase>) {

        // Premium access is set as soon as this is called, before any acknowledgement is sent.
        connectionState.setPremiumAccess(true)
        // Acknowledgements run in a coroutine on this scope's IO context, so the caller does not
        // wait for them.
        launch(coroutineContext) {
            for (purchase in list) {

                // Already acknowledged purchases and those not yet PURCHASED, such as pending
                // ones, are skipped.
                if (purchase.isAcknowledged || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue

                // For both types of purchases acknowledge Google api to fulfill the product purchase
                val token = purchase.purchaseToken

                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()
                ) { }
            }


        }
    }
}
