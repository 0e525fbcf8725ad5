/*
 * Stores one vocabulary topic as a Realm object with a numeric id, an original and a translated
 * name, a selected flag, an order value and its words. Constructors and public getters and setters
 * reach the fields only through the realmGet$ and realmSet$ methods, so a managed proxy subclass
 * can serve them from the database. The static Companion holds no state or behavior.
 */
package app.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Topic2 extends RealmObject implements com_jalnenex_beelingvo_common_db_entity_TopicExtRealmProxyInterface {
  /**
   * Shared empty holder; its constructor ignores the marker argument.
   */
  public static final TopicCompanion Companion = new TopicCompanion((DefaultConstructorMarker)null);


  public Topic2(int id, String originalName, String translatedName, boolean selected, int order, RealmList<Word2> words) {
    super();
    // Object context is injected only when this instance is a managed proxy subclass, before the
    // setters run.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    this.realmSet$id(id);
    this.realmSet$originalName(originalName);
    this.realmSet$translatedName(translatedName);
    this.realmSet$selected(selected);
    this.realmSet$order(order);
    this.realmSet$words(words);
  }

  // Uses the default value for every argument whose bit is set in mask
  public Topic2(int id, String originalName, String translatedName, boolean selected, int order, RealmList words, int mask, DefaultConstructorMarker marker) {
    // Bits pick the arguments in order: 1 id, 2 originalName, 4 translatedName, 8 selected, 16
    // order, 32 words; for example mask 6 replaces both names with empty strings and keeps id,
    // selection, order and words as passed.
    this((mask & 1) != 0 ? 0 : id,
        (mask & 2) != 0 ? "" : originalName,
        (mask & 4) != 0 ? "" : translatedName,
        (mask & 8) != 0 ? false : selected,
        (mask & 16) != 0 ? 0 : order,
        (mask & 32) != 0 ? new RealmList() : words);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public Topic2() {
    // Mask 63 covers all six bits, giving id 0, empty names, not selected, order 0 and a new empty
    // RealmList of words, so neither name nor the list starts null.
    this(0, (String)null, (String)null, false, 0, (RealmList)null, 63, (DefaultConstructorMarker)null);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

  }

  public final int getId() {
    return this.realmGet$id();
  }

  public final String getOriginalName() {
    return this.realmGet$originalName();
  }

  public final boolean getSelected() {
    // Read and written through the accessors so that a managed object reflects the stored flag.
    return this.realmGet$selected();
  }

  public final RealmList<Word2> getWords() {
    return this.realmGet$words();
  }

  @Override
  public int realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$originalName() {
    return this.originalName;
  }

  @Override
  public String realmGet$translatedName() {
    return this.translatedName;
  }

  @Override
  public boolean realmGet$selected() {
    return this.selected;
  }

  @Override
  public int realmGet$order() {
    return this.order;
  }

  @Override
  public RealmList realmGet$words() {
    return this.words;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$originalName(String originalName) {
    this.originalName = originalName;
  }

  @Override
  public void realmSet$translatedName(String translatedName) {
    this.translatedName = translatedName;
  }

  @Override
  public void realmSet$selected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public void realmSet$order(int order) {
    this.order = order;
  }

  @Override
  public void realmSet$words(RealmList words) {
    this.words = words;
  }

  public final void setSelected(boolean selected) {
    this.realmSet$selected(selected);
  }

  public int id;
  public String originalName;
  public String translatedName;
  public boolean selected;
  public int order;
  /**
   * Words grouped under this topic; the no-argument constructor starts it as an empty list, never
   * null.
   */
  public RealmList<Word2> words;

  public static final class TopicCompanion {
    public TopicCompanion(DefaultConstructorMarker marker) {
    }
  }
}
