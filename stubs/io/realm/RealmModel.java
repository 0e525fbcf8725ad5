// Stand-in for io.realm.RealmModel (in-memory Realm replacement): the marker of classes a realm
// stores.
package io.realm;

public interface RealmModel {
}
