package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import functions.OneArgLambda;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Accepts only LEARNED. A null status throws, and a non-WordStatus argument fails the cast.
 */
public final class FilterVocabularyLearnedPredicate extends Lambda implements OneArgLambda {
    public static final FilterVocabularyLearnedPredicate INSTANCE = new FilterVocabularyLearnedPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        return wordStatus == WordStatus.LEARNED;
    }

    public FilterVocabularyLearnedPredicate() {
        super(1);
    }
}
