/*
 * Drives the splash screen by starting three coroutines in viewModelScope when the view model is
 * created. One initializes remote config. One waits briefly for a deep link and an optional web
 * purchase check, then emits splashDone. One loads subscription products and emits readyState.
 * Both flows replay their latest value, so a collector that subscribes late still receives true.
 */
package com.brariro.beelingvo.presentation.splash

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import newwords.data.BillingService
import com.jalnenex.billing.core.entity.ProductType
import com.jalnenex.billing.web.entity.DeepLinkStatus
import app.config.InitRemoteConfigSuspend
import app.config.RemoteConfigHolder
import app.billing.task.CoreHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import routing.Router
import app.prefs.PreferencesStore
import billing2.ProductKey
import app.billing.web.DeepLinkChecker
import app.billing.web.WebPurchaseManager

class SplashViewModel(
    @JvmField val router: Router,
    @JvmField val preferences: PreferencesStore,
    private val billingManager: BillingService,
    private val deepLinkChecker: DeepLinkChecker,
    private val webPurchaseManager: WebPurchaseManager,
    private val purchaseRepository: RemoteConfigHolder,
    @JvmField val sessionHelper: CoreHelper,
) : BaseViewModel() {

    var readyState = MutableSharedFlow<Boolean>(replay = 1)
    val splashDone = MutableSharedFlow<Boolean>(replay = 1)

    init {
        // Failures in remote config init are only printed, so they do not reach the default
        // uncaught-exception handler.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            InitRemoteConfigSuspend(purchaseRepository)()
        }
        viewModelScope.launch {
            // Wait up to 5 s for an incoming deep link before continuing
            withTimeoutOrNull(5000) {
                deepLinkChecker.status
                    .filter { it == DeepLinkStatus.RECEIVED }
                    .first()
            }
            // The web purchase check runs only when a non-empty purchase_uuid is stored; orEmpty
            // turns a null into an empty string.
            val uuid = preferences.preferences.getString("purchase_uuid", "").orEmpty()
            if (uuid.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    withTimeoutOrNull(5000) {
                        webPurchaseManager.checkHasWebPurchase()
                    }
                }
            }
            // Emitted whether the deep link arrived or timed out, and whether the purchase check
            // finished or timed out.
            splashDone.emit(true)
        }

        viewModelScope.launch {
            // result is null if loading takes longer than 5 s; readyState then relies only on the
            // callback.
            val result = withTimeoutOrNull(5000) {
                billingManager.loadProducts(
                    listOf(
                        ProductKey("bee_month", ProductType.SUBSCRIPTION),
                        ProductKey("beelingvo.year", ProductType.SUBSCRIPTION),
                        ProductKey("beelingvo_week", ProductType.SUBSCRIPTION)
                    ),
                    { viewModelScope.launch { readyState.emit(true) } },
                )
            }
            if (result != null) {
                readyState.emit(true)
            }
        }
    }
}
