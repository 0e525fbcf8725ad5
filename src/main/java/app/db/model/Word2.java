/*
 * Stores one vocabulary word as a Realm object: id, translation, transcription, written form,
 * level, a WordStatus ordinal, progress, a repetition count, next repeat date and frequency.
 * Constructors and accessors pass through the realmGet$ and realmSet$ methods, so a managed proxy
 * subclass can serve values from the database. Derived views are a learning percentage from the
 * repetition count, a choice between written form and translation, and a bundled sound asset URI
 * built from the id.
 */
package app.db.model;

import android.net.Uri;

import com.jalnenex.beelingvo.common.db.entity.WordStatus;

import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Word2 extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxyInterface {
  public static final WordCompanion Companion = new WordCompanion((DefaultConstructorMarker)null);

  public Word2(int id, String translation, String transcription, String writing, int level, int status, double progress, int repetitionIndex, Date repeatDate, int frequency) {
    super();
    // Context injection happens only for a managed proxy subclass, ahead of the ten setter calls.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    this.realmSet$id(id);
    this.realmSet$translation(translation);
    this.realmSet$transcription(transcription);
    this.realmSet$writing(writing);
    this.realmSet$level(level);
    this.realmSet$status(status);
    this.realmSet$progress(progress);
    this.realmSet$repetitionIndex(repetitionIndex);
    this.realmSet$repeatDate(repeatDate);
    this.realmSet$frequency(frequency);
  }

  // Uses the default value for every argument whose bit is set in mask
  public Word2(int id, String translation, String transcription, String writing, int level, int status, double progress, int repetitionIndex, Date repeatDate, int frequency, int mask, DefaultConstructorMarker marker) {
    // Bits follow argument order: 1 id, 2 translation, 4 transcription, 8 writing, 16 level, 32
    // status, 64 progress, 128 repetitionIndex, 256 repeatDate, 512 frequency; for example mask
    // 288 replaces only status with NEW and repeatDate with null.
    this((mask & 1) != 0 ? 0 : id,
        (mask & 2) != 0 ? "" : translation,
        (mask & 4) != 0 ? "" : transcription,
        (mask & 8) != 0 ? "" : writing,
        (mask & 16) != 0 ? 0 : level,
        (mask & 32) != 0 ? WordStatus.NEW.ordinal() : status,
        (mask & 64) != 0 ? 0.0D : progress,
        (mask & 128) != 0 ? 0 : repetitionIndex,
        (mask & 256) != 0 ? null : repeatDate,
        (mask & 512) != 0 ? 0 : frequency);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public Word2() {
    // Mask 1023 sets all ten bits, giving id 0, three empty strings, level 0, the NEW status
    // ordinal, progress 0.0, repetition index 0, no repeat date and frequency 0.
    this(0, (String)null, (String)null, (String)null, 0, 0, 0.0D, 0, (Date)null, 0, 1023, (DefaultConstructorMarker)null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public final int getId() {
    return this.realmGet$id();
  }

  public final int getLevel() {
    return this.realmGet$level();
  }

  public final String getWriting() {
    return this.realmGet$writing();
  }

  public final String getTranslation() {
    return this.realmGet$translation();
  }

  public final WordStatus getStatusType() {
    // Looks up WordStatus.values() by the stored ordinal, so a value outside the enum range throws
    // ArrayIndexOutOfBoundsException and the enum's constant order must not change.
    return WordStatus.values()[this.realmGet$status()];
  }

  public final int getRepetitionIndex() {
    return this.realmGet$repetitionIndex();
  }

  // Four repetitions make a fully learned word
  public final int learningPercent() {
    // Below four, the index is scaled to a quarter per step and rounded up: 0 gives 0, 1 gives 25,
    // 3 gives 75; any index of 4 or more gives 100, and a negative index such as -1 gives -25.
    return this.realmGet$repetitionIndex() < 4 ? (int)(float)Math.ceil(this.realmGet$repetitionIndex() / 4.0F * 100) : 100;
  }

  public final String getValue(boolean translated) {
    // True selects the translation, false the written form.
    return translated ? this.realmGet$translation() : this.realmGet$writing();
  }

  public final Uri getSoundUri() {
    Uri uri = Uri.parse("asset:///sound/" + this.realmGet$id() + ".aac");
    return uri;
  }

  @Override
  public int realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$translation() {
    return this.translation;
  }

  @Override
  public String realmGet$transcription() {
    return this.transcription;
  }

  @Override
  public String realmGet$writing() {
    return this.writing;
  }

  @Override
  public int realmGet$level() {
    return this.level;
  }

  @Override
  public int realmGet$status() {
    return this.status;
  }

  @Override
  public double realmGet$progress() {
    return this.progress;
  }

  @Override
  public int realmGet$repetitionIndex() {
    return this.repetitionIndex;
  }

  @Override
  public Date realmGet$repeatDate() {
    return this.repeatDate;
  }

  @Override
  public int realmGet$frequency() {
    return this.frequency;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$translation(String translation) {
    this.translation = translation;
  }

  @Override
  public void realmSet$transcription(String transcription) {
    this.transcription = transcription;
  }

  @Override
  public void realmSet$writing(String writing) {
    this.writing = writing;
  }

  @Override
  public void realmSet$level(int level) {
    this.level = level;
  }

  @Override
  public void realmSet$status(int status) {
    this.status = status;
  }

  @Override
  public void realmSet$progress(double progress) {
    this.progress = progress;
  }

  @Override
  public void realmSet$repetitionIndex(int repetitionIndex) {
    this.repetitionIndex = repetitionIndex;
  }

  @Override
  public void realmSet$repeatDate(Date repeatDate) {
    this.repeatDate = repeatDate;
  }

  @Override
  public void realmSet$frequency(int frequency) {
    this.frequency = frequency;
  }

  public final void setRepetitionIndex(int repetitionIndex) {
    this.realmSet$repetitionIndex(repetitionIndex);
  }

  public final void setRepeatDate(Date repeatDate) {
    this.realmSet$repeatDate(repeatDate);
  }

  public final void setProgress(double progress) {
    this.realmSet$progress(progress);
  }

  public final void updateStatus(WordStatus status) {
    // Stores the enum's ordinal, the value getStatusType decodes; null throws
    // NullPointerException.
    this.realmSet$status(status.ordinal());
  }

  public int id;
  public String translation;
  public String transcription;
  public String writing;
  public int level;
  /**
   * WordStatus ordinal; read through getStatusType rather than directly.
   */
  public int status;
  public double progress;
  /**
   * Repetition count that drives learningPercent.
   */
  public int repetitionIndex;
  public Date repeatDate;
  public int frequency;

  public static final class WordCompanion {
    public WordCompanion(DefaultConstructorMarker marker) {
    }
  }
}
