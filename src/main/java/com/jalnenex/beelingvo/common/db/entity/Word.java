/*
 * Holds one vocabulary entry as a Realm-persisted object: an id, translation, transcription and
 * spelling text, skipped and enabled flags, a level and a frequency. Every public getter and
 * setter goes through the realmGet$/realmSet$ accessor pair, so a proxy subclass that overrides
 * those accessors sees every read and write. The methods transcription(), translation() and
 * writing() turn a stored null into an empty string and trim the rest, and getAvgFrequency
 * substitutes a fixed value when no frequency is stored. Construction always ends in the
 * eight-argument constructor, reached directly or through the mask-based one.
 */
package com.jalnenex.beelingvo.common.db.entity;

import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_WordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public class Word extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_WordRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    /**
     * Fallback returned by getAvgFrequency when the stored frequency is exactly 0; nothing else
     * here reads it.
     */
    private final static int AVR_FREQUENCY = 49015;

    private int id;
    private String translation;
    private String transcription;
    private String writing;

    private boolean skipped;
    private boolean enabled;
    private int level;

    private int frequency;

    public Word() {
        // Mask 255 sets all eight low bits, so every argument is replaced: id 0, the three strings
        // empty rather than null, both flags false, and level and frequency 0.
        this(0, null, null, null, false, false, 0, 0, 255, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Word(int id, String translation, String transcription, String writing, boolean skipped, boolean enabled, int level, int frequency) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each field is written through its realmSet$ method instead of directly, so a proxy
        // subclass that overrides the setters receives the initial values too.
        realmSet$id(id);
        realmSet$translation(translation);
        realmSet$transcription(transcription);
        realmSet$writing(writing);
        realmSet$skipped(skipped);
        realmSet$enabled(enabled);
        realmSet$level(level);
        realmSet$frequency(frequency);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Word(int id, String translation, String transcription, String writing, boolean skipped, boolean enabled, int level, int frequency, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 has bits 2 and 4 set, so translation and transcription become ""
        // while id, writing, the flags, level and frequency keep the passed values.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : translation, (mask & 4) != 0 ? "" : transcription, (mask & 8) != 0 ? "" : writing, (mask & 16) != 0 ? false : skipped, (mask & 32) != 0 ? false : enabled, (mask & 64) != 0 ? 0 : level, (mask & 128) != 0 ? 0 : frequency);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only 0 counts as missing: frequency 0 gives 49015, frequency 120 gives 120, and a negative
     * value is returned unchanged.
     */
    public final int getAvgFrequency() {
        return realmGet$frequency() == 0 ? AVR_FREQUENCY : realmGet$frequency();
    }

    public final boolean getEnabled() {
        return realmGet$enabled();
    }

    public final int getFrequency() {
        return realmGet$frequency();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final int getLevel() {
        return realmGet$level();
    }

    public final boolean getSkipped() {
        return realmGet$skipped();
    }

    public final String getTranscription() {
        return realmGet$transcription();
    }

    public final String getTranslation() {
        return realmGet$translation();
    }

    public final String getWriting() {
        return realmGet$writing();
    }

    /**
     * The realmGet$ methods read the plain fields; the public getters call these rather than the
     * fields, so an override replaces every read.
     */
    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public int realmGet$frequency() {
        return frequency;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public boolean realmGet$skipped() {
        return skipped;
    }

    @Override
    public String realmGet$transcription() {
        return transcription;
    }

    @Override
    public String realmGet$translation() {
        return translation;
    }

    @Override
    public String realmGet$writing() {
        return writing;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$frequency(int frequency) {
        this.frequency = frequency;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public void realmSet$skipped(boolean skipped) {
        this.skipped = skipped;
    }

    public void realmSet$transcription(String transcription) {
        this.transcription = transcription;
    }

    public void realmSet$translation(String translation) {
        this.translation = translation;
    }

    public void realmSet$writing(String writing) {
        this.writing = writing;
    }

    public final void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public final void setFrequency(int frequency) {
        realmSet$frequency(frequency);
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setLevel(int level) {
        realmSet$level(level);
    }

    public final void setSkipped(boolean skipped) {
        realmSet$skipped(skipped);
    }

    public final void setTranscription(String transcription) {
        realmSet$transcription(transcription);
    }

    public final void setTranslation(String translation) {
        realmSet$translation(translation);
    }

    public final void setWriting(String writing) {
        realmSet$writing(writing);
    }

    /**
     * Never returns null: a null transcription gives "", and "  abc " gives "abc" with the
     * surrounding whitespace removed, while the stored value itself is left untouched.
     */
    public final String transcription() {
        String value = realmGet$transcription();
        if (value == null) {
            return "";
        }
        String trimmed = StringsKt.trim(value).toString();
        return trimmed == null ? "" : trimmed;
    }

    /**
     * Same rule as transcription(): null becomes "" and surrounding whitespace is trimmed from the
     * stored translation.
     */
    public final String translation() {
        String value = realmGet$translation();
        if (value == null) {
            return "";
        }
        String trimmed = StringsKt.trim(value).toString();
        return trimmed == null ? "" : trimmed;
    }

    public final String writing() {
        String value = realmGet$writing();
        if (value == null) {
            return "";
        }
        String trimmed = StringsKt.trim(value).toString();
        return trimmed == null ? "" : trimmed;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
