// Stand-in for io.realm.RealmList (in-memory Realm replacement): the list type of entity fields. A
// list held by a stored object belongs to that realm; it can then take change listeners, called
// after each committed write transaction of the realm on the thread that added them. Unmanaged
// objects added to it inside a transaction are copied into the realm when the transaction commits.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E>, RealmStore.Observed {
    private final List<E> items = new ArrayList<>();
    private final RealmStore.Listeners<RealmList<E>> listeners = new RealmStore.Listeners<>();
    /** The realm of the object that holds this list; null while unmanaged. */
    RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    public boolean isManaged() {
        return store != null;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store == null) {
            throw new IllegalStateException("Only lists of managed objects can take change listeners.");
        }
        listeners.add(listener);
        store.observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        listeners.remove(listener);
    }

    @Override
    public void fireChange() {
        listeners.fire(this);
    }
}
