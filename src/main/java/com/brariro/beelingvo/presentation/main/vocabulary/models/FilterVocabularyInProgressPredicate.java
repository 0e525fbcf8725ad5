package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import functions.OneArgLambda;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Accepts only IN_PROGRESS. A null status throws, and a non-WordStatus argument fails the cast.
 */
public final class FilterVocabularyInProgressPredicate extends Lambda implements OneArgLambda {
    public static final FilterVocabularyInProgressPredicate INSTANCE = new FilterVocabularyInProgressPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        return wordStatus == WordStatus.IN_PROGRESS;
    }

    public FilterVocabularyInProgressPredicate() {
        super(1);
    }
}
