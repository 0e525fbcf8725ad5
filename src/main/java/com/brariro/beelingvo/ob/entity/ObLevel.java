/*
 * Lists four levels, each carrying a title string ID, a description string ID and an image
 * drawable ID.
 */
package com.brariro.beelingvo.ob.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.ob.R;

/**
 * Declaration order fixes ordinal() and the order of values(), so moving a constant changes any
 * code that relies on either.
 */
public enum ObLevel {
    BEGINNER(R.string.ob_level_title_beginner, R.string.ob_level_descr_beginner, R.drawable.ic_level_beginner),
    BASIC(R.string.ob_level_title_base, R.string.ob_level_descr_base, R.drawable.ic_level_base),
    INTER(R.string.ob_level_title_inter, R.string.ob_level_descr_inter, R.drawable.ic_level_inter),
    UPPER_INTER(R.string.ob_level_title_upper_inter, R.string.ob_level_descr_upper_inter, R.drawable.ic_level_upper),
    ;

    private final int levelTitleResId;
    private final int levelDescriptionResId;
    private final int levelImgResId;

    /**
     * Title and description are both string IDs of the same type, so passing them in the wrong
     * order is caught by neither the compiler nor the annotations. Only the third argument is a
     * drawable.
     */
    ObLevel(@StringRes int levelTitleResId, @StringRes int levelDescriptionResId, @DrawableRes int levelImgResId) {
        this.levelTitleResId = levelTitleResId;
        this.levelDescriptionResId = levelDescriptionResId;
        this.levelImgResId = levelImgResId;
    }

    public final int getLevelDescriptionRes() {
        return this.levelDescriptionResId;
    }

    public final int getLevelImgRes() {
        return this.levelImgResId;
    }

    public final int getLevelTitleRes() {
        return this.levelTitleResId;
    }
}
