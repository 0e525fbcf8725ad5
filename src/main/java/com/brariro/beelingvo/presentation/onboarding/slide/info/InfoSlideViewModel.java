/*
 * A view model for the informational slides that only passes the analytics manager to
 * SlideViewModel.
 */
package com.brariro.beelingvo.presentation.onboarding.slide.info;

import slides.SlideViewModel;

import analytics.AnalyticManager;

public final class InfoSlideViewModel extends SlideViewModel {
    public InfoSlideViewModel(AnalyticManager analyticManager) {
        super(analyticManager);
    }
}
