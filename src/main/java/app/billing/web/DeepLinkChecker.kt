package app.billing.web

import app.billing.Settings
import com.jalnenex.billing.web.entity.DeepLinkStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds whether a deep link has arrived; DeepLinkListener saves the link's purchase reference in
 * settings and sets RECEIVED, the splash waits for it.
 */
class DeepLinkChecker(val settings: Settings) {
    val status = MutableStateFlow(DeepLinkStatus.WAITING)
}
