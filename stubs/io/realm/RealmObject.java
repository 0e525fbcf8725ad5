// Stand-in for io.realm.RealmObject (in-memory Realm replacement): the base class of the entities.
// It adds no state: the store keeps track of which objects are managed.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
