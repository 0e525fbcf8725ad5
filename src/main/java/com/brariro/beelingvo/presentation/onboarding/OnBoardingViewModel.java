/*
 * Holds the billing service for the onboarding flow as a BaseViewModel. The constructor receives
 * router, preferences, planner and analytics collaborators, but the billing service is the only
 * one it stores in a field.
 */
package com.brariro.beelingvo.presentation.onboarding;

import androidx.lifecycle.MutableLiveData;

import app.data.tasks.DailyPlanner;

import livedata.EventLiveData;

import analytics.AnalyticManager;

import routing.Router;

import java.util.Date;

import base.BaseViewModel;

import app.prefs.PreferencesStore;

import newwords.data.BillingService;

public final class OnBoardingViewModel extends BaseViewModel {
    /**
     * This field is public and final, so other code reaches billing through this view model once
     * it is constructed.
     */
    public final BillingService billingManager;

    public OnBoardingViewModel(Router router, PreferencesStore preferences, BillingService billingManager, DailyPlanner dailyTaskInteractor, AnalyticManager analyticManager) {
        this.billingManager = billingManager;
        new Date();
        new EventLiveData<>();
        new MutableLiveData<>();
        preferences.preferences.getBoolean("is_premium_web", false);
    }
}
