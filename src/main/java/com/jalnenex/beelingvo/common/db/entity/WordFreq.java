/*
 * Stores a word's spelling together with an integer frequency as a Realm-persisted object, with
 * reads and writes routed through the realmGet$/realmSet$ accessors. The word is kept non-null on
 * the paths that check it: the two-argument constructor and setWord reject null, and the
 * no-argument constructor supplies an empty string.
 */
package com.jalnenex.beelingvo.common.db.entity;

import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_WordFreqRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class WordFreq extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_WordFreqRealmProxyInterface {

    private String word;
    private int frequency;

    public WordFreq() {
        // Mask 3 sets both low bits, so the word becomes "" and the frequency 0; passing the empty
        // string keeps the null check in the two-argument constructor from throwing.
        this(null, 0, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WordFreq(String word, int frequency) {
        Intrinsics.checkNotNullParameter(word, "word");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$word(word);
        realmSet$frequency(frequency);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public WordFreq(String word, int frequency, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : word, (mask & 2) != 0 ? 0 : frequency);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getFrequency() {
        return realmGet$frequency();
    }

    public final String getWord() {
        return realmGet$word();
    }

    @Override
    public int realmGet$frequency() {
        return frequency;
    }

    @Override
    public String realmGet$word() {
        return word;
    }

    public void realmSet$frequency(int frequency) {
        this.frequency = frequency;
    }

    public void realmSet$word(String word) {
        this.word = word;
    }

    public final void setFrequency(int frequency) {
        realmSet$frequency(frequency);
    }

    public final void setWord(String word) {
        // Throws on null before anything is stored; "<set-?>" is only the parameter name reported
        // in that failure.
        Intrinsics.checkNotNullParameter(word, "<set-?>");
        realmSet$word(word);
    }
}
