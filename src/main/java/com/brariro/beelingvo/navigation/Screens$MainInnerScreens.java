/*
 * Lists the main inner screens, each paired with the resource id of its navigation menu item, so a
 * screen can be matched to a selected menu id.
 */
package com.brariro.beelingvo.navigation;

import androidx.annotation.IdRes;

import com.brariro.beelingvo.R;

public enum Screens$MainInnerScreens {
    CLASSES(R.id.item_navigation_classes),
    BOOKS(R.id.item_navigation_book),
    DAILY_TASKS(R.id.item_navigation_daily_tasks),
    VOCABULARY(R.id.item_navigation_vocabulary),
    STATISTIC(R.id.item_navigation_stats);
    private final int buttonNavigationID;
    
    Screens$MainInnerScreens(@IdRes int buttonNavigationID) {
        this.buttonNavigationID = buttonNavigationID;
    }
    
    public final int getButtonNavigationID() {
        return buttonNavigationID;
    }
}
