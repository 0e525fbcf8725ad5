package com.jalnenex.beelingvo.common.db.entity;

/**
 * State of a class, lesson or class test. Class, Lesson and ClassTest store ordinal(), so the
 * order of these constants is part of the stored data.
 */
public enum StateClass {
    CLOSE,
    OPEN,
    FINISHED
}
