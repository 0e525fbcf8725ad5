/*
 * Backs the selling slide. It keeps the billing service and an event stream of ProductInfo, and
 * its constructor starts a PurchasesLoader coroutine on the IO dispatcher in the view model scope,
 * so the coroutine is cancelled when the view model is cleared.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.selling;

import androidx.lifecycle.ViewModelKt;

import newwords.data.BillingService;

import billing2.ProductInfo;

import kotlinx.coroutines.Dispatchers;

import slides.SlideViewModel;

import livedata.EventLiveData;

import analytics.AnalyticManager;

import purchases.PurchasesLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SellingSlideViewModel extends SlideViewModel {
    public final BillingService billingManager;
    public final EventLiveData<ProductInfo> events;

    public SellingSlideViewModel(BillingService billingManager, AnalyticManager analyticManager) {
        super(analyticManager);
        this.billingManager = billingManager;
        this.events = new EventLiveData<>();
        // The launch runs at construction, so loading starts as soon as the view model exists. The
        // events field is assigned on the line above, before the launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchasesLoader(this, null));
    }
}
