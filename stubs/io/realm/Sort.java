// Stand-in for io.realm.Sort (in-memory Realm replacement): the two sort orders.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
