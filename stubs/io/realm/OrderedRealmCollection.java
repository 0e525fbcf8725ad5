// Stand-in for io.realm.OrderedRealmCollection (in-memory Realm replacement): the list view shared
// by RealmResults and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
