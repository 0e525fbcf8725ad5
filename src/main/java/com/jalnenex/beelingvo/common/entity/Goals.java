/*
 * Maps each learning goal to a string resource for its label and to the ids of the topics that the
 * goal groups together.
 */
package com.jalnenex.beelingvo.common.entity;

import androidx.annotation.StringRes;

import com.jalnenex.beelingvo.common.R;

public enum Goals {

    TOP_100_BASIC_WORDS(R.string.goal_top_100_basic_words, new int[]{67, 68, 69}),
    COMMUNICATION(R.string.goal_communication, new int[]{58, 65, 70, 71, 72}),
    PEOPLE(R.string.goal_people, new int[]{35, 39}),
    BUSINESS(R.string.goal_business, new int[]{36, 37, 51, 63, 64}),
    TRAVEL(R.string.goal_travel, new int[]{55, 56, 57, 59, 62}),
    LIFESTYLE(R.string.goal_lifestyle, new int[]{44, 45, 46, 47}),
    HOBBY(R.string.goal_hobby, new int[]{52, 53}),
    EVERYDAY_LIFE(R.string.goal_everyday_life, new int[]{42, 43, 50, 60, 61}),
    EDUCATION(R.string.goal_education, new int[]{38, 66}),
    /**
     * Ids are not kept in ascending order here (41 comes before 40), so code reading these arrays
     * should not assume they are sorted.
     */
    BODY_MIND(R.string.goal_body_mind, new int[]{41, 40, 54}),
    ENTERTAINMENT(R.string.goal_entertainment, new int[]{48, 49});

    @StringRes
    private final int label;
    private final int[] topicIds;

    Goals(@StringRes int label, int[] topicIds) {
        this.label = label;
        this.topicIds = topicIds;
    }

    public final int getLabel() {
        return label;
    }

    /**
     * Returns the enum's own array, not a copy, so a caller writing into it changes the topics
     * seen by every later caller.
     */
    public final int[] getTopicIds() {
        return topicIds;
    }
}
