/*
 * Builds the list shown on the topic picker. For each Goals value in declaration order, it adds a
 * group header followed by that goal's topics loaded from Realm, each tagged with its position
 * inside the group. The finished list is stored in topics and published through topicsData once,
 * at the end of the constructor.
 */
package com.brariro.beelingvo.presentation.main.statistic;

import androidx.lifecycle.MutableLiveData;

import app.data.tasks.VocabularyRepository;
import app.db.model.Topic2;
import app.topics.TopicState;

import app.data.db.RealmProvider;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.presentation.main.statistic.models.PositionTopic;
import com.jalnenex.beelingvo.common.entity.Goals;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import routing.Router;
import base.BaseViewModel;

public final class PickTopicsViewModel extends BaseViewModel {
    public final Router router;
    public final VocabularyRepository vocabularyRepository;
    /**
     * Starts as CollectionsKt.emptyList() and is replaced by the built list at the end of the constructor. topicsData
     * is set to the same list.
     */
    public List<? extends TopicState> topics = CollectionsKt.emptyList();
    public final MutableLiveData<List<TopicState>> topicsData;

    public PickTopicsViewModel(Router router, VocabularyRepository vocabularyRepository) {
        super();
        this.router = router;
        this.vocabularyRepository = vocabularyRepository;
        List list = this.topics;
        // Observers first receive the empty starting list, then the built list once setValue runs.
        this.topicsData = new MutableLiveData<>(list);
        List<Goals> goalsList = ArraysKt.toList(Goals.values());
        ArrayList<TopicState> arrayList = new ArrayList<>();
        for (Goals goals : goalsList) {
            arrayList.add(new TopicState.TopicGroup(goals.getLabel()));
            int[] intArray = goals.getTopicIds();
            RealmProvider realmProvider = vocabularyRepository.realmDataSource;
            // Realm's in() query takes boxed values, so the goal's int ids are copied one by one
            // into an Integer array.
            Integer[] numArr = new Integer[intArray.length];
            int length = intArray.length;
            for (int i = 0; i < length; i++) {
                numArr[i] = Integer.valueOf(intArray[i]);
            }
            // An id with no stored Topic2 is simply absent from findAll, so a group can have fewer
            // entries than ids, or none at all.
            RealmResults<Topic2> findAll = realmProvider.realm.where(Topic2.class).in("id", numArr).findAll();
            int index = 0;
            for (Topic2 topic : findAll) {
                int nextIndex = index + 1;
                // This throws only if the counter has overflowed past Integer.MAX_VALUE into
                // negative values.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The index 0 test comes first, so a lone topic is TOP. BOTTOM applies only at
                // CollectionsKt.getLastIndex(findAll), and everything else is MEDIUM.
                PositionTopic positionTopic = index == 0 ? PositionTopic.TOP : index == CollectionsKt.getLastIndex(findAll) ? PositionTopic.BOTTOM : PositionTopic.MEDIUM;
                // Each entry carries the topic's id, name and selected flag, so the picker can
                // show the current selections.
                arrayList.add(new TopicState.Topic2(topic.getId(), topic.getOriginalName(), topic.getSelected(), positionTopic));
                index = nextIndex;
            }
        }
        this.topics = arrayList;
        this.topicsData.setValue(arrayList);
    }
}
