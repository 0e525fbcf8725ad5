/*
 * Builds the list shown on the vocabulary screen. applyFilter queries topics from the Realm data
 * source according to the chosen filter. It keeps each topic's words that pass the filter's
 * predicate and publishes a flat list in which a topic header is followed by its word cards. The
 * constructor also shows the vocabulary tooltip only on the first visit.
 */
package com.brariro.beelingvo.presentation.main.vocabulary;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import ui.binding.ItemBinder;
import ui.binding.TaskGroupBinder;
import ui.binding.WordCardBinder;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.presentation.main.vocabulary.models.FilterVocabulary;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import app.data.tasks.PreferencesUtils;
import app.db.model.Topic2;
import app.db.model.Word2;

import routing.Router;

import app.prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import app.data.tasks.DailyPlanner;
import app.data.tasks.DataSourceHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VocabularyViewModel extends BaseViewModel {
    public final DataSourceHolder vocabularyRepository;
    public final Router router;
    public final DailyPlanner dailyTaskInteractor;
    public final MutableLiveData<Boolean> tooltipVisible;
    public final MutableLiveData<List<ItemBinder>> vocabularyItems;

    public VocabularyViewModel(PreferencesStore preferences, DataSourceHolder vocabularyRepository, Router router, DailyPlanner dailyTaskInteractor) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(dailyTaskInteractor, "dailyTaskInteractor");
        this.vocabularyRepository = vocabularyRepository;
        this.router = router;
        this.dailyTaskInteractor = dailyTaskInteractor;
        this.tooltipVisible = new MutableLiveData<>(false);
        this.vocabularyItems = new MutableLiveData<>(CollectionsKt.emptyList());
        // The flag defaults to true, so the tooltip is shown when the key was never written.
        this.tooltipVisible.setValue(preferences.preferences.getBoolean("is_show_tooltip_vocabulary", true));
        // Writing false right after reading means only the first construction shows the tooltip;
        // later ones read false.
        PreferencesUtils.putBoolean(preferences.preferences, "is_show_tooltip_vocabulary", false);
    }

    public final void applyFilter(FilterVocabulary filterVocabulary) {
        Intrinsics.checkNotNullParameter(filterVocabulary, "filterVocabulary");

        MutableLiveData<List<ItemBinder>> itemsLiveData = this.vocabularyItems;
        DataSourceHolder repository = this.vocabularyRepository;

        Object allTopics;
        switch (filterVocabulary) {
            case IN_PROGRESS:
                // Matches topics that have at least one word whose stored status equals the
                // IN_PROGRESS ordinal. Because of this, each word still has to be filtered below.
                allTopics = repository.realmDataSource.realm.where(Topic2.class).equalTo("words.status", WordStatus.IN_PROGRESS.ordinal()).findAll();
                if (allTopics == null) {
                    allTopics = CollectionsKt.emptyList();
                }
                break;
            case LEARNED:
                // Same query for LEARNED; a topic with one learned word among others is returned
                // with all of its words.
                allTopics = repository.realmDataSource.realm.where(Topic2.class).equalTo("words.status", WordStatus.LEARNED.ordinal()).findAll();
                if (allTopics == null) {
                    allTopics = CollectionsKt.emptyList();
                }
                break;
            case ALL:
                // All topics come back unfiltered, so topics with no matching words also reach the
                // loop.
                allTopics = repository.realmDataSource.getAllTopics();
                break;
            default:
                // Not reachable for the three enum values; a null filter has already been rejected
                // above.
                throw new NoWhenBranchMatchedException();
        }

        // The predicate filters words inside each topic, which the topic-level query cannot do.
        Function1<WordStatus, Boolean> predicate = filterVocabulary.getFilterPredicate();
        Iterable topics = (Iterable) allTopics;
        Collection items = new ArrayList();

        // Each topic header is followed by the cards of its matching words
        Iterator topicIterator = topics.iterator();

        while (topicIterator.hasNext()) {
            Topic2 topic = (Topic2) topicIterator.next();
            Iterable words = topic.getWords();
            Collection filteredWords = new ArrayList();

            Iterator wordIterator = words.iterator();

            while (wordIterator.hasNext()) {
                Object element = wordIterator.next();
                Word2 word = (Word2) element;
                // For a topic with words [LEARNED, IN_PROGRESS] under LEARNED, only the first
                // passes here.
                boolean matches = predicate.invoke(word.getStatusType()).booleanValue();
                if (matches) {
                    filteredWords.add(element);
                }
            }

            List wordCards = new ArrayList();

            wordIterator = filteredWords.iterator();

            while (wordIterator.hasNext()) {
                Word2 word = (Word2) wordIterator.next();
                Intrinsics.checkNotNullExpressionValue(word, "word");
                wordCards.add(new WordCardBinder(word));
            }

            // The header is added even when wordCards is empty, so under ALL a topic with no
            // matching words still shows its header.
            items.add(new TaskGroupBinder(topic, wordCards));
            // The header and the list share the same card objects, so the cards appear right after
            // their topic in order.
            items.addAll(wordCards);
        }

        // The whole list is replaced on each call; with no topics an empty list is published.
        itemsLiveData.setValue((List) items);
    }
}
