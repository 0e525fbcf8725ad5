// Stand-in for io.realm.RealmResults (in-memory Realm replacement): the live result of a query.
// Reads re-run the query when the realm was written since the last read (and on every read during
// a write transaction); iterators walk a snapshot. Change listeners are called after each committed
// write transaction of the realm, on the thread that added them.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E>, RealmStore.Observed {
    private final RealmQuery<E> query;
    private final RealmStore.Listeners<RealmResults<E>> listeners = new RealmStore.Listeners<>();
    private List<E> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private synchronized List<E> rows() {
        RealmStore store = query.store;
        long version = store.version;
        if (rows == null || version != seenVersion || store.isInTransaction()) {
            rows = query.evaluate();
            seenVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.store.observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    @Override
    public void fireChange() {
        listeners.fire(this);
    }
}
