/*
 * Lists four goal choices, each holding a string resource ID for its label and a drawable resource
 * ID for its picture, read through the two getters.
 */
package com.brariro.beelingvo.ob.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.ob.R;

public enum ObGoal {
    GRADE(R.string.ob_goal_grade, R.drawable.ic_goals_grade),
    CAREER(R.string.ob_goal_career, R.drawable.ic_goals_boost),
    FILMS(R.string.ob_goal_films, R.drawable.ic_goals_books),
    TRAVEL(R.string.ob_goal_travel, R.drawable.ic_goals_travel),
    ;

    private final int goalResId;
    private final int goalImgResId;

    /**
     * The string ID comes before the drawable here, the reverse of LikeMostOption and
     * PreferOption.
     */
    ObGoal(@StringRes int goalResId, @DrawableRes int goalImgResId) {
        this.goalResId = goalResId;
        this.goalImgResId = goalImgResId;
    }

    public final int getGoalImgRes() {
        return this.goalImgResId;
    }

    public final int getGoalRes() {
        return this.goalResId;
    }
}
