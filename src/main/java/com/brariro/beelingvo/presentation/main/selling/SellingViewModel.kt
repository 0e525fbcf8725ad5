/*
 * Loads product info from the billing service once, when the view model is created, and publishes
 * it through LiveData; on failure it emits an error event and routes to the daily tasks screen.
 */
package com.brariro.beelingvo.presentation.main.selling

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import newwords.data.BillingService
import billing2.ProductInfo
import billing2.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import routing.Router
import app.navigation.screens.InnerScreenScreen
import com.brariro.beelingvo.navigation.`Screens$MainInnerScreens`

class SellingViewModel(
    private val router: Router,
    val billingManager: BillingService
) : BaseViewModel() {
    val products = MutableLiveData<List<ProductInfo>>()

    val loading = MutableLiveData(true)

    val errorEvent = SingleLiveEvent<Int>()

    val purchaseStatus = MutableLiveData<BillingResult>()

    val navigationEvents = SingleLiveEvent<Unit>()

    init {
        // Runs off the main thread, so each LiveData update here uses postValue rather than
        // setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val products = billingManager.getProductsInfo()
                // The class label is needed because the local products value shadows the LiveData
                // property.
                this@SellingViewModel.products.postValue(products)
            } catch (e: Exception) {
                Log.d("SellingViewModel", "exception: ${e.javaClass.canonicalName}")
                Log.d("SellingViewModel", "exception message: ${e.message}")
                errorEvent.postValue(0)
                // Navigation switches back to the main thread.
                withContext(Dispatchers.Main) {
                    router.navigateTo(InnerScreenScreen(`Screens$MainInnerScreens`.DAILY_TASKS))
                }
            } finally {
                // Runs after success or failure, so loading ends false either way.
                loading.postValue(false)
            }
        }
    }

}
