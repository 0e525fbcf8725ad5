/*
 * Looks up the product with the weekly SKU in the billing manager's product info and posts it to
 * the view model's events.
 */
package purchases

import com.brariro.beelingvo.presentation.onboarding.slide.selling.SellingSlideViewModel

class PurchasesLoader(
    private val viewModel: SellingSlideViewModel
) {
    suspend fun load() {
        try {
            viewModel.billingManager.getProductsInfo()
                .find { it.sku == "beelingvo_week" }
                ?.let { viewModel.events.postValue(it) }
        } catch (e: Exception) {
            // Failures are ignored; nothing is posted.
        }
    }
}
