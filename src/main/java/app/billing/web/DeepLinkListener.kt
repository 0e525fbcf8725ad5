package app.billing.web

import com.appsflyer.deeplink.DeepLinkListener as AppsFlyerDeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.jalnenex.billing.web.entity.DeepLinkStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Saves the web purchase reference that a delivered deep link carries (its deep_link_value), then
 * marks the checker RECEIVED, so the splash reads the reference, and resumes the coroutine that
 * subscribed, once.
 */
class DeepLinkListener(
    private val checker: DeepLinkChecker,
    private val continuation: CancellableContinuation<Unit>
) : AppsFlyerDeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        deepLinkResult.deepLink?.deepLinkValue?.let { checker.settings.setPurchaseUuid(it) }
        checker.status.value = DeepLinkStatus.RECEIVED
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
