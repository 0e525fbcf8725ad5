/*
 * Holds one stored test result as a Realm object: id, finish time, counts of correct, wrong and
 * skipped answers, the tested words and a state. Constructors and public accessors all go through
 * the realmGet$ and realmSet$ methods instead of the fields, so a managed proxy subclass can
 * redirect reads and writes to the database. The state is kept as a StateClass ordinal, which
 * getState turns back into the enum and updateState writes from one.
 */
package app.db.model;

import com.jalnenex.beelingvo.common.db.entity.StateClass;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ClassTest extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_ClassTestRealmProxyInterface {
  public ClassTest(String id, Date finishDate, int correct, int mistakes, int skipped, RealmList<Word2> words, int state) {
    super();
    // A plain instance skips this; a managed proxy subclass gets its object context injected
    // before any value is set.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    this.realmSet$id(id);
    this.realmSet$finishDate(finishDate);
    this.realmSet$correct(correct);
    this.realmSet$mistakes(mistakes);
    this.realmSet$skipped(skipped);
    this.realmSet$words(words);
    this.realmSet$state(state);
  }

  // Uses the default value for every argument whose bit is set in mask
  public ClassTest(String id, Date finishDate, int correct, int mistakes, int skipped, RealmList words, int state, int mask, DefaultConstructorMarker marker) {
    // Each bit selects one argument in declaration order: 1 id, 2 finishDate, 4 correct, 8
    // mistakes, 16 skipped, 32 words, 64 state; for example mask 33 gives a fresh random UUID id
    // and a new empty word list, and the other five arguments are used as passed.
    this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
        (mask & 2) != 0 ? null : finishDate,
        (mask & 4) != 0 ? 0 : correct,
        (mask & 8) != 0 ? 0 : mistakes,
        (mask & 16) != 0 ? 0 : skipped,
        (mask & 32) != 0 ? new RealmList() : words,
        (mask & 64) != 0 ? StateClass.CLOSE.ordinal() : state);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public ClassTest() {
    // Mask 127 sets all seven bits, so each passed null or zero is replaced: random UUID id, null
    // finish date, zero counts, a new empty RealmList and the CLOSE state ordinal.
    this((String)null, (Date)null, 0, 0, 0, (RealmList)null, 0, 127, (DefaultConstructorMarker)null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public final int getTotalAttempts() {
    // Sums the three counters, e.g. 3 correct, 1 mistake and 2 skipped give 6.
    return this.realmGet$correct() + this.realmGet$mistakes() + this.realmGet$skipped();
  }

  public final RealmList<Word2> getWords() {
    return this.realmGet$words();
  }

  public final StateClass getState() {
    // Indexes StateClass.values() by the stored ordinal, so reordering the enum constants changes
    // what saved rows mean, and a stored value outside the enum range throws
    // ArrayIndexOutOfBoundsException.
    return StateClass.values()[this.realmGet$state()];
  }

  @Override
  public String realmGet$id() {
    return this.id;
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
    // Stores the ordinal that getState reads back; a null argument throws NullPointerException.
    this.realmSet$state(state.ordinal());
  }

  public String id;
  public Date finishDate;
  public int correct;
  public int mistakes;
  public int skipped;
  public RealmList<Word2> words;
  public int state;
}
