// Stand-in for the interface that Realm's annotation processor generates for the entity Word2
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

import java.util.Date;

public interface com_jalnenex_beelingvo_common_db_entity_WordExtRealmProxyInterface {
    int realmGet$id();
    String realmGet$translation();
    String realmGet$transcription();
    String realmGet$writing();
    int realmGet$level();
    int realmGet$status();
    double realmGet$progress();
    int realmGet$repetitionIndex();
    Date realmGet$repeatDate();
    int realmGet$frequency();
    void realmSet$id(int id);
    void realmSet$translation(String translation);
    void realmSet$transcription(String transcription);
    void realmSet$writing(String writing);
    void realmSet$level(int level);
    void realmSet$status(int status);
    void realmSet$progress(double progress);
    void realmSet$repetitionIndex(int repetitionIndex);
    void realmSet$repeatDate(Date repeatDate);
    void realmSet$frequency(int frequency);
}
