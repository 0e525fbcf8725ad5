/*
 * Holds two RatingStorage references passed in by the caller, with no null checks; the class
 * itself never reads or changes them.
 */
package com.brariro.beelingvo.presentation.main.statistic.settings.dialogs;

import base.BaseViewModel;

import rating.RatingStorage;

public final class RatingViewModel extends BaseViewModel {
   public final RatingStorage primaryStorage;
   public final RatingStorage secondaryStorage;

   public RatingViewModel(RatingStorage primaryStorage, RatingStorage secondaryStorage) {
      this.primaryStorage = primaryStorage;
      this.secondaryStorage = secondaryStorage;
   }
}
