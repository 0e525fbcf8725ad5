package app.billing.web

import com.jalnenex.billing.web.entity.DeepLinkStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds whether a deep link has arrived; DeepLinkListener sets RECEIVED, the splash waits for it.
 */
class DeepLinkChecker {
    val status = MutableStateFlow(DeepLinkStatus.WAITING)
}
