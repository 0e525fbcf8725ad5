/*
 * Word-status predicate used by the IN_PROGRESS filter. It accepts a word only when its status is
 * exactly IN_PROGRESS and throws on a null status.
 */
package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterVocabularyInProgressPredicate extends Lambda implements Function1 {
    public static final FilterVocabularyInProgressPredicate INSTANCE = new FilterVocabularyInProgressPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        // A LEARNED word in a matching topic gives false here, so only its in-progress siblings
        // get cards.
        return wordStatus == WordStatus.IN_PROGRESS;
    }

    public FilterVocabularyInProgressPredicate() {
        super(1);
    }
}
