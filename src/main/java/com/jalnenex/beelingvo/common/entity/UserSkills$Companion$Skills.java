/*
 * Names the four kinds of skill: spelling, listening, learning words and translating.
 */
package com.jalnenex.beelingvo.common.entity;

public enum UserSkills$Companion$Skills {
    SPELLING,
    LISTENING,
    LEARN_WORDS,
    TRANSLATE
}
