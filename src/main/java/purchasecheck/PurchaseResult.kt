package purchasecheck

/**
 * Outcome of the web purchase status request: Success (HTTP 200), Failure (another status) or
 * Error (no answer).
 */
sealed class PurchaseResult

object Success : PurchaseResult()

object Failure : PurchaseResult()

object Error : PurchaseResult()
