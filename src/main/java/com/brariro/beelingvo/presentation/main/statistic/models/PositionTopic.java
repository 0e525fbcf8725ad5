/*
 * Maps each position in a vertical run of settings items (top, middle, bottom) to the drawable
 * resource used as that item's background, which getBackground returns unchanged.
 */
package com.brariro.beelingvo.presentation.main.statistic.models;

import androidx.annotation.DrawableRes;

import com.brariro.beelingvo.R;

public enum PositionTopic {
    TOP(R.drawable.bg_setting_item_top),
    MEDIUM(R.drawable.bg_setting_item_medium),
    BOTTOM(R.drawable.bg_setting_item_bottom);

    private final int background;

    PositionTopic(@DrawableRes int background) {
        this.background = background;
    }

    public final int getBackground() {
        return background;
    }
}
