/*
 * Two suspend function objects, each run as a coroutine body, that call the onboarding view
 * model's billing manager. The first starts a purchase of the weekly subscription product with
 * "onboarding" as its second argument. The second restores earlier purchases.
 */
package app.onboarding

import billing2.ProductKey
import com.brariro.beelingvo.ob.NewObViewModel
import com.jalnenex.billing.core.entity.ProductType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that PurchaseReference launches: buys the week subscription. */
class PurchaseLambda(private val viewModel: NewObViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The product key pairs the product id string with the SUBSCRIPTION type.
        viewModel.billingManager.purchase(ProductKey("beelingvo_week", ProductType.SUBSCRIPTION), "onboarding")
    }
}

/** The coroutine that RestorePurchaseReference launches: restores earlier purchases. */
class RestorePurchaseLambda(private val viewModel: NewObViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billingManager.restorePurchases()
    }
}
