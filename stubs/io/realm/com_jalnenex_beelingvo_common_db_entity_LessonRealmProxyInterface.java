// Stand-in for the interface that Realm's annotation processor generates for the entity Lesson
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

import java.util.Date;

public interface com_jalnenex_beelingvo_common_db_entity_LessonRealmProxyInterface {
    String realmGet$id();
    int realmGet$index();
    Date realmGet$finishDate();
    int realmGet$correct();
    int realmGet$mistakes();
    int realmGet$skipped();
    RealmList realmGet$words();
    int realmGet$state();
    void realmSet$id(String id);
    void realmSet$index(int index);
    void realmSet$finishDate(Date finishDate);
    void realmSet$correct(int correct);
    void realmSet$mistakes(int mistakes);
    void realmSet$skipped(int skipped);
    void realmSet$words(RealmList words);
    void realmSet$state(int state);
}
