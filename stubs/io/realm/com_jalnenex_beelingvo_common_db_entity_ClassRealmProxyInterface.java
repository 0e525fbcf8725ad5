// Stand-in for the interface that Realm's annotation processor generates for the entity Class
// (in-memory Realm replacement): the accessors that the entity overrides.
package io.realm;

import app.db.model.ClassTest;
import app.db.model.Topic2;

public interface com_jalnenex_beelingvo_common_db_entity_ClassRealmProxyInterface {
    int realmGet$id();
    Topic2 realmGet$topic();
    ClassTest realmGet$test();
    RealmList realmGet$lessons();
    int realmGet$state();
    void realmSet$id(int id);
    void realmSet$topic(Topic2 topic);
    void realmSet$test(ClassTest test);
    void realmSet$lessons(RealmList lessons);
    void realmSet$state(int state);
}
