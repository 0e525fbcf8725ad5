package app.billing.web

import com.appsflyer.deeplink.DeepLinkListener as AppsFlyerDeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.jalnenex.billing.web.entity.DeepLinkStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Marks the checker RECEIVED when the attribution SDK delivers a deep link, and resumes the
 * coroutine that subscribed, once.
 */
class DeepLinkListener(
    private val checker: DeepLinkChecker,
    private val continuation: CancellableContinuation<Unit>
) : AppsFlyerDeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        checker.status.value = DeepLinkStatus.RECEIVED
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
