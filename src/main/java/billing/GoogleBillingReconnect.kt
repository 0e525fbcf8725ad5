/*
 * Suspends until the manager's state flow emits Ready. Each emission calls reconnect, unless the
 * state is Ready and the client is ready, in which case initAction runs instead. The first Ready
 * is returned.
 */
package billing

import com.jalnenex.billing.billing_google.GoogleBillingManager
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class GoogleBillingReconnect(
    private val manager: GoogleBillingManager
) {
    suspend operator fun invoke(): BillingState {

        // Reconnect on every state until the billing client reports Ready
        val state = manager.getBillingState().onEach { state ->
            if (state == BillingState.Ready && manager.getBillingClient().isReady) {
                manager.initAction()
            } else {
                manager.reconnect(false)
            }
        }.filter { it == BillingState.Ready }.first()

        return state
    }
}
