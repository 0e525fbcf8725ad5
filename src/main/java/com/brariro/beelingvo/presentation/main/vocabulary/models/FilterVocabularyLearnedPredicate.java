/*
 * Word-status predicate used by the LEARNED filter. It accepts a word only when its status is
 * exactly LEARNED and throws on a null status.
 */
package com.brariro.beelingvo.presentation.main.vocabulary.models;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterVocabularyLearnedPredicate extends Lambda implements Function1 {
    public static final FilterVocabularyLearnedPredicate INSTANCE = new FilterVocabularyLearnedPredicate();

    @Override
    public Object invoke(Object o) {
        WordStatus wordStatus = (WordStatus) o;
        Intrinsics.checkNotNullParameter(wordStatus, "wordStatus");
        // Identity comparison is enough because enum constants are singletons.
        return wordStatus == WordStatus.LEARNED;
    }

    public FilterVocabularyLearnedPredicate() {
        super(1);
    }
}
