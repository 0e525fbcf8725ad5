package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import functions.OneArgLambda;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * The ALL filter accepts only IN_PROGRESS and LEARNED. Any other status is left out, and null
 * throws.
 */
public final class FilterVocabularyAllPredicate extends Lambda implements OneArgLambda {
    public static final FilterVocabularyAllPredicate INSTANCE = new FilterVocabularyAllPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        return wordStatus == WordStatus.IN_PROGRESS || wordStatus == WordStatus.LEARNED;
    }

    public FilterVocabularyAllPredicate() {
        super(1);
    }
}
