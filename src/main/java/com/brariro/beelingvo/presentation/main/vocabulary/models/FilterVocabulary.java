/*
 * Defines the three vocabulary filters. Each one carries the string shown when the filtered list
 * is empty, a menu resource, and a predicate over word status. VocabularyViewModel picks the topic
 * query by the constant and then uses the predicate to keep matching words inside each topic.
 */
package com.brariro.beelingvo.presentation.main.vocabulary.models;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;

import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FilterVocabulary {
    IN_PROGRESS(R.string.label_empty_vocabulary_holder_in_progress, R.menu.vocabulary_in_proges, FilterVocabularyInProgressPredicate.INSTANCE),
    LEARNED(R.string.label_empty_vocabulary_holder_learned, R.menu.vocabulary_learned, FilterVocabularyLearnedPredicate.INSTANCE),
    ALL(R.string.label_empty_vocabulary_holder_all, R.menu.vocabulary_all, FilterVocabularyAllPredicate.INSTANCE);

    private final int emptyLabel;
    private final int menu;
    /**
     * One shared predicate instance per constant, stored as given.
     */
    private final Function1<WordStatus, Boolean> filterPredicate;
    public static final FilterVocabularyMarker Companion = new FilterVocabularyMarker(null);

    public final int getEmptyLabel() {
        return this.emptyLabel;
    }

    public final Function1<WordStatus, Boolean> getFilterPredicate() {
        return this.filterPredicate;
    }

    public final int getMenu() {
        return this.menu;
    }

    FilterVocabulary(@StringRes int emptyLabel, @MenuRes int menu, Function1<? super WordStatus, Boolean> filterPredicate) {
        this.emptyLabel = emptyLabel;
        this.menu = menu;
        // The cast narrows the wildcard type; it is unchecked and changes nothing at runtime.
        this.filterPredicate = (Function1<WordStatus, Boolean>) filterPredicate;
    }

    /**
     * Holds no state; the Companion field is only an empty placeholder instance.
     */
    public static final class FilterVocabularyMarker {
        public FilterVocabularyMarker(DefaultConstructorMarker marker) {
        }
    }
}
