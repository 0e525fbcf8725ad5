/*
 * Names the three proficiency levels, each tied to the string resource that labels it.
 */
package com.jalnenex.beelingvo.common.entity;

import androidx.annotation.StringRes;

import com.jalnenex.beelingvo.common.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LevelLanguage {

    BEGINNER(R.string.label_level_beginner),
    INTERMEDIATE(R.string.label_level_intermediate),
    ADVANCE(R.string.label_level_advanced);

    @StringRes
    private final int label;

    LevelLanguage(@StringRes int label) {
        this.label = label;
    }

    public final int getLabel() {
        return label;
    }

    /**
     * The companion has no members, so all behavior lives on the constants themselves.
     */
    public final static Companion Companion = new Companion(null);

    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
