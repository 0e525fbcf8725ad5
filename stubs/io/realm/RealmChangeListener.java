// Stand-in for io.realm.RealmChangeListener (in-memory Realm replacement): called with the
// collection after a write transaction on its realm was committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
