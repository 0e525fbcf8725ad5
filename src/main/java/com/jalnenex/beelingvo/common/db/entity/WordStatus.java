/*
 * Names the states a word can be in while it is being learned.
 */
package com.jalnenex.beelingvo.common.db.entity;

public enum WordStatus {

    NEW,
    IN_PROGRESS,
    LEARNED,
    SKIPPED
}
