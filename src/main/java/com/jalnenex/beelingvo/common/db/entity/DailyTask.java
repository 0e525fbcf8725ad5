/*
 * Realm entity for one daily task. It holds a string id, the DailyTaskType stored by its constant
 * name, the words the task covers, finished and refresh flags, and counts of correct, mistaken and
 * skipped answers. getType turns typeName back into the enum. averageLeadTimeMinute combines the
 * word count with that type's cards-per-word to estimate a duration in minutes. countAnswer adds
 * the three counters. As in Class, every field access goes through the realmGet$/realmSet$
 * accessors so a Realm proxy can take them over.
 */
package com.jalnenex.beelingvo.common.db.entity;

import app.db.model.Word2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DailyTask extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_DailyTaskRealmProxyInterface {
    /**
     * Defaults to a new random UUID string, so tasks built without an id still get distinct ones.
     */
    private String id;
    /**
     * Holds a DailyTaskType constant name. getType passes it to valueOf, so the default empty
     * string or an unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    private String typeName;
    private RealmList<Word2> words;
    private boolean isFinished;
    private boolean hasRefresh;
    private int correct;
    private int mistake;
    private int skipped;
    
    public DailyTask(String id, String typeName, RealmList<Word2> words, boolean isFinished, boolean hasRefresh,
            int correct, int mistake, int skipped) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$typeName(typeName);
        realmSet$words(words);
        realmSet$isFinished(isFinished);
        realmSet$hasRefresh(hasRefresh);
        realmSet$correct(correct);
        realmSet$mistake(mistake);
        realmSet$skipped(skipped);
    }
    
    // Each set bit of mask selects the default value of the matching parameter.
    public DailyTask(String id, String typeName, RealmList<Word2> words, boolean isFinished, boolean hasRefresh,
            int correct, int mistake, int skipped, int mask, DefaultConstructorMarker marker) {
        // Defaults are a random UUID id, an empty typeName, a new empty word list, both flags
        // false and all three counters zero.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "" : typeName,
                (mask & 4) != 0 ? new RealmList<Word2>() : words, (mask & 8) != 0 ? false : isFinished,
                (mask & 0x10) != 0 ? false : hasRefresh, (mask & 0x20) != 0 ? 0 : correct,
                (mask & 0x40) != 0 ? 0 : mistake, (mask & 0x80) != 0 ? 0 : skipped);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    public DailyTask() {
        // Mask 255 sets all eight bits, so every default applies, including a fresh UUID for each
        // instance.
        this(null, null, null, false, false, 0, 0, 0, 255, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    public final void setId(String id) {
        realmSet$id(id);
    }
    
    public final void setFinished(boolean isFinished) {
        realmSet$isFinished(isFinished);
    }
    
    public final void setHasRefresh(boolean hasRefresh) {
        realmSet$hasRefresh(hasRefresh);
    }
    
    public final DailyTaskType getType() {
        // Depends on typeName holding an exact constant name, for example "REPEAT_WORDS". Renaming
        // a constant breaks tasks already saved under the old name.
        return DailyTaskType.valueOf(realmGet$typeName());
    }
    
    public final String getId() {
        return realmGet$id();
    }
    
    public final RealmList<Word2> getWords() {
        return realmGet$words();
    }
    
    public final void setWords(RealmList<Word2> words) {
        realmSet$words(words);
    }
    
    public final void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }
    
    public final String getTypeName() {
        return realmGet$typeName();
    }
    
    public final boolean isFinished() {
        return realmGet$isFinished();
    }
    
    public final boolean getHasRefresh() {
        return realmGet$hasRefresh();
    }
    
    // Estimated minutes: 40 seconds per card without words, else 5 seconds per card of each word.
    public final int averageLeadTimeMinute() {
        // Example: LEARN_NEW_WORDS has 3 cards per word, so 4 words give 4*5*3 = 60 seconds, which
        // is 1 minute, and no words give 3*40 = 120 seconds, which is 2. Math.rint rounds halves
        // to even: 90 seconds (1.5) gives 2 and 150 seconds (2.5) also gives 2. Both branches call
        // getType, so an invalid typeName throws here.
        return (int) Math.rint((realmGet$words().isEmpty() ? getType().getCardPerWordCount() * 40
                : realmGet$words().size() * 5 * getType().getCardPerWordCount()) / 60.0);
    }
    
    public final int getCorrect() {
        return realmGet$correct();
    }
    
    public final void setCorrect(int correct) {
        realmSet$correct(correct);
    }
    
    public final int getMistake() {
        return realmGet$mistake();
    }
    
    public final void setMistake(int mistake) {
        realmSet$mistake(mistake);
    }
    
    public final int getSkipped() {
        return realmGet$skipped();
    }
    
    public final void setSkipped(int skipped) {
        realmSet$skipped(skipped);
    }
    
    /**
     * Adds correct, mistake and skipped. For example, 5, 2 and 1 give 8.
     */
    public final int countAnswer() {
        int correct = realmGet$correct();
        int correctAndMistakes = realmGet$mistake() + correct;
        return realmGet$skipped() + correctAndMistakes;
    }
    
    @java.lang.Override()
    public String realmGet$id() {
        return id;
    }
    
    @java.lang.Override()
    public String realmGet$typeName() {
        return typeName;
    }
    
    @java.lang.Override()
    public RealmList realmGet$words() {
        return words;
    }
    
    @java.lang.Override()
    public boolean realmGet$isFinished() {
        return isFinished;
    }
    
    @java.lang.Override()
    public boolean realmGet$hasRefresh() {
        return hasRefresh;
    }
    
    @java.lang.Override()
    public int realmGet$correct() {
        return correct;
    }
    
    @java.lang.Override()
    public int realmGet$mistake() {
        return mistake;
    }
    
    @java.lang.Override()
    public int realmGet$skipped() {
        return skipped;
    }
    
    @java.lang.Override()
    public void realmSet$id(String id) {
        this.id = id;
    }
    
    @java.lang.Override()
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }
    
    @java.lang.Override()
    public void realmSet$words(RealmList words) {
        this.words = words;
    }
    
    @java.lang.Override()
    public void realmSet$isFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }
    
    @java.lang.Override()
    public void realmSet$hasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
    
    @java.lang.Override()
    public void realmSet$correct(int correct) {
        this.correct = correct;
    }
    
    @java.lang.Override()
    public void realmSet$mistake(int mistake) {
        this.mistake = mistake;
    }
    
    @java.lang.Override()
    public void realmSet$skipped(int skipped) {
        this.skipped = skipped;
    }
}
