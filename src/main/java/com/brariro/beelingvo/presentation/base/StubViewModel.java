package com.brariro.beelingvo.presentation.base;

import base.BaseViewModel;

/**
 * Screen has no business logic, so it will have a doing-nothing ViewModel
 * Like MainScreenViewModel
 */
public final class StubViewModel extends BaseViewModel {
}
