/*
 * Stores one lesson as a Realm object: an id, a position index, finish time, answer counters, the
 * lesson's words and a state. Every constructor and public accessor routes through the realmGet$
 * and realmSet$ pair for each field, which lets a managed proxy subclass back the values with the
 * database. The state lives as a StateClass ordinal, converted by getState and updateState.
 */
package app.db.model;

import com.jalnenex.beelingvo.common.db.entity.StateClass;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_LessonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Lesson extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_LessonRealmProxyInterface {

  public Lesson(String id, int index, Date finishDate, int correct, int mistakes, int skipped, RealmList<Word2> words, int state) {
    super();
    // Only a managed proxy subclass is injected with its object context here; a plain instance
    // goes straight to the setters.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    this.realmSet$id(id);
    this.realmSet$index(index);
    this.realmSet$finishDate(finishDate);
    this.realmSet$correct(correct);
    this.realmSet$mistakes(mistakes);
    this.realmSet$skipped(skipped);
    this.realmSet$words(words);
    this.realmSet$state(state);
  }

  // Uses the default value for every argument whose bit is set in mask
  public Lesson(String id, int index, Date finishDate, int correct, int mistakes, int skipped, RealmList words, int state, int mask, DefaultConstructorMarker marker) {
    // Bits map to arguments in order: 1 id, 2 index, 4 finishDate, 8 correct, 16 mistakes, 32
    // skipped, 64 words, 128 state; for example mask 129 replaces only the id with a random UUID
    // and the state with OPEN, keeping the other six arguments.
    this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
        (mask & 2) != 0 ? 0 : index,
        (mask & 4) != 0 ? null : finishDate,
        (mask & 8) != 0 ? 0 : correct,
        (mask & 16) != 0 ? 0 : mistakes,
        (mask & 32) != 0 ? 0 : skipped,
        (mask & 64) != 0 ? new RealmList() : words,
        (mask & 128) != 0 ? StateClass.OPEN.ordinal() : state);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public Lesson() {
    // Mask 255 sets all eight bits, so the lesson starts with a random UUID id, index 0, no finish
    // date, zero counters, a new empty word list and the OPEN state ordinal, unlike ClassTest,
    // which starts CLOSE.
    this((String)null, 0, (Date)null, 0, 0, 0, (RealmList)null, 0, 255, (DefaultConstructorMarker)null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public final int getTotalAttempts() {
    // Adds the three answer counters, e.g. 5 correct, 2 mistakes and 0 skipped give 7.
    return this.realmGet$correct() + this.realmGet$mistakes() + this.realmGet$skipped();
  }

  public final RealmList<Word2> getWords() {
    return this.realmGet$words();
  }

  public final StateClass getState() {
    // The stored int is used as an index into StateClass.values(), so it must be a valid ordinal
    // or ArrayIndexOutOfBoundsException is thrown, and the enum's constant order must stay fixed
    // for saved data to keep its meaning.
    return StateClass.values()[this.realmGet$state()];
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public int realmGet$index() {
    return this.index;
  }

  @Override
  public Date realmGet$finishDate() {
    return this.finishDate;
  }

  @Override
  public int realmGet$correct() {
    return this.correct;
  }

  @Override
  public int realmGet$mistakes() {
    return this.mistakes;
  }

  @Override
  public int realmGet$skipped() {
    return this.skipped;
  }

  @Override
  public RealmList realmGet$words() {
    return this.words;
  }

  @Override
  public int realmGet$state() {
    return this.state;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$index(int index) {
    this.index = index;
  }

  @Override
  public void realmSet$finishDate(Date finishDate) {
    this.finishDate = finishDate;
  }

  @Override
  public void realmSet$correct(int correct) {
    this.correct = correct;
  }

  @Override
  public void realmSet$mistakes(int mistakes) {
    this.mistakes = mistakes;
  }

  @Override
  public void realmSet$skipped(int skipped) {
    this.skipped = skipped;
  }

  @Override
  public void realmSet$words(RealmList words) {
    this.words = words;
  }

  @Override
  public void realmSet$state(int state) {
    this.state = state;
  }

  public final int getCorrect() {
    return this.realmGet$correct();
  }

  public final void setCorrect(int correct) {
    this.realmSet$correct(correct);
  }

  public final void setMistakes(int mistakes) {
    this.realmSet$mistakes(mistakes);
  }

  public final void setSkipped(int skipped) {
    this.realmSet$skipped(skipped);
  }

  public final void setFinishDate(Date finishDate) {
    this.realmSet$finishDate(finishDate);
  }

  public final void updateState(StateClass state) {
    // Writes the ordinal read back by getState; passing null throws NullPointerException.
    this.realmSet$state(state.ordinal());
  }

  public String id;
  /**
   * Position of the lesson; only set through the constructors here.
   */
  public int index;
  public Date finishDate;
  public int correct;
  public int mistakes;
  public int skipped;
  public RealmList<Word2> words;
  public int state;
}
