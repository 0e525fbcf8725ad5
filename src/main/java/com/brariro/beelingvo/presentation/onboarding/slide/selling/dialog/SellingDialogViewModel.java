/*
 * Backs the selling dialog in the same way as the selling slide, but it extends BaseViewModel and
 * takes no analytics manager. It keeps the billing service and a ProductInfo event stream, and it
 * starts a DialogPurchasesLoader coroutine on the IO dispatcher in the view model scope.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.selling.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import newwords.data.BillingService;

import billing2.ProductInfo;

import base.BaseViewModel;

import kotlinx.coroutines.Dispatchers;

import dialogpurchases.DialogPurchasesLoader;

import livedata.EventLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SellingDialogViewModel extends BaseViewModel {
    public final BillingService billingManager;
    public final EventLiveData<ProductInfo> events;

    public SellingDialogViewModel(BillingService billingManager) {
        this.billingManager = billingManager;
        this.events = new EventLiveData<>();
        new MutableLiveData<>();
        // The events field is assigned before this launch, so it is already set when the coroutine
        // starts. The coroutine is cancelled together with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DialogPurchasesLoader(this, null));
    }
}
