/*
 * Holds no state and does no work: the constructor accepts a billing helper and a preferences
 * store and ignores both.
 */
package com.brariro.beelingvo.presentation.main;

import app.billing.task.CoreHelper;
import app.prefs.PreferencesStore;

import base.BaseViewModel;

public final class MainScreenViewModel extends BaseViewModel {
    public MainScreenViewModel(CoreHelper store, PreferencesStore preferences) {
    }
}
