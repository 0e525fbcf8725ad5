package com.jalnenex.beelingvo.common.db.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A topic of the bundled word set (the word-set realm): its id, its names in English and in the
 * native language, its sort order and its words. DailyPlanner copies it into the app realm.
 */
public class Topic extends RealmObject {
    private int id;
    private String originalName;
    private String translatedName;
    private int order;
    private RealmList<Word> words = new RealmList<>();

    public Topic() {
    }

    public final int getId() {
        return id;
    }

    public final int getOrder() {
        return order;
    }

    public final RealmList<Word> getWords() {
        return words;
    }

    /** Never returns null: a null stored name gives "". */
    public final String originalName() {
        return originalName == null ? "" : originalName.trim();
    }

    /** Never returns null: a null stored name gives "". */
    public final String translatedName() {
        return translatedName == null ? "" : translatedName.trim();
    }
}
