/*
 * Word-status predicate used by the ALL filter: a word counts only when its status is in progress
 * or learned.
 */
package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterVocabularyAllPredicate extends Lambda implements Function1 {
    public static final FilterVocabularyAllPredicate INSTANCE = new FilterVocabularyAllPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        // Any other status, if one exists, gives false, so such words get no card even under ALL.
        // A null status throws above.
        return wordStatus == WordStatus.IN_PROGRESS || wordStatus == WordStatus.LEARNED;
    }

    public FilterVocabularyAllPredicate() {
        super(1);
    }
}
