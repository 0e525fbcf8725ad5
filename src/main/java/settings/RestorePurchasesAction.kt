/*
 * Asks the billing manager to restore purchases and posts the outcome as a navigation event.
 */
package settings

import billing2.BillingResult
import com.brariro.beelingvo.presentation.main.statistic.settings.SettingsViewModel

internal suspend fun restorePurchases(viewModel: SettingsViewModel) {
    try {
        val result = viewModel.billingManager.restorePurchases()
        viewModel.navigationEvents.postValue(result)
    } catch (e: Exception) {
        // Any exception is posted as the Pending result instead of being propagated.
        viewModel.navigationEvents.postValue(BillingResult.Pending.INSTANCE)
    }
}
