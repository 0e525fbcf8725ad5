package com.jalnenex.beelingvo.common.entity;

/**
 * Holds the skill kinds that DailyPlanner orders the daily skill tasks by.
 */
public final class UserSkills {

    public static final class Companion {

        /**
         * Skill kinds; ordinal() follows declaration order.
         */
        public enum Skills {
            SPELLING,
            LISTENING,
            LEARN_WORDS,
            TRANSLATE
        }
    }
}
