package selling

import billing2.ProductKey
import com.brariro.beelingvo.presentation.main.selling.SellingViewModel
import com.jalnenex.billing.core.entity.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The purchase the Subscribe button starts in the view model's scope: buys the chosen sku as a
 * subscription and hands the result to purchaseStatus.
 */
class ChapterUtilsKt(
    private val viewModel: SellingViewModel,
    private val sku: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseStatus.postValue(
            viewModel.billingManager.purchase(ProductKey(sku, ProductType.SUBSCRIPTION), "selling")
        )
    }
}
