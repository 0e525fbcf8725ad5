/*
 * Lists the onboarding slides in declaration order. Each constant pairs a raw animation, a
 * background color, a title string, a body string and a layout resource, and a fragment builds its
 * slide from these.
 */
package com.brariro.beelingvo.presentation.onboarding.slide;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.R;

public enum BaseSlideFragment$Slide {
    FIRST(R.raw.animation_page_1, R.color.on_boarding_first_slide, R.string.first_slide_title, R.string.first_slide_text, R.layout.fragment_slide),
    SECOND(R.raw.animation_page_2, R.color.on_boarding_second_slide, R.string.second_slide_title, R.string.second_slide_text, R.layout.fragment_slide),
    THIRD(R.raw.animation_page_3, R.color.on_boarding_third_slide, R.string.third_slide_title, R.string.third_slide_text, R.layout.fragment_slide),
    /**
     * FOURTH has the same animation, color, title and text shape as the first three slides, but it
     * swaps in the selling layout.
     */
    FOURTH(R.raw.animation_page_4, R.color.on_boarding_fourth_slide, R.string.fourth_slide_title, R.string.fourth_slide_text, R.layout.fragment_slide_selling),
    /**
     * The three settings slides, FIFTH to SEVENTH, use -1 where they have no animation and no body
     * text, and they use a white background with their own layouts. Any code that reads
     * animationRes or text must check for -1 before passing the value on as a resource id.
     */
    FIFTH(-1, R.color.white, R.string.fifth_slide_title, -1, R.layout.fragment_slide_level_langugage_settings),
    SIXTH(-1, R.color.white, R.string.sixth_slide_title, -1, R.layout.fragment_slide_native_language_settings),
    SEVENTH(-1, R.color.white, R.string.seventh_slide_title, -1, R.layout.fragment_slide_goals_interrests_settings);

    @RawRes
    private final int animationRes;
    @ColorRes
    private final int backgroundColor;
    @StringRes
    private final int title;
    @StringRes
    private final int text;
    @LayoutRes
    private final int layoutRes;

    /**
     * Each id is stored as given. The resource annotations let lint check the id types at call
     * sites, but -1 is not a valid id of any type.
     */
    BaseSlideFragment$Slide(@RawRes int animationRes, @ColorRes int backgroundColor, @StringRes int title, @StringRes int text, @LayoutRes int layoutRes) {
        this.animationRes = animationRes;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.text = text;
        this.layoutRes = layoutRes;
    }
}
