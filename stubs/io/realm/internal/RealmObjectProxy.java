// Stand-in for io.realm.internal.RealmObjectProxy (in-memory Realm replacement): the interface of
// Realm's generated proxy subclasses, which the entity constructors test for. The replacement makes
// no proxies, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
