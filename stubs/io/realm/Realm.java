// Stand-in for io.realm.Realm (Realm's native core cannot load on a desktop JVM): the members the
// app calls, over the in-memory RealmStore (see RealmStore for how objects, keys, transactions and
// the seed asset work). Realm.init keeps the application context that locates the realm files and
// the seed assets.
package io.realm;

import android.content.Context;

import java.util.Collection;
import java.util.IdentityHashMap;

public final class Realm {
    static Context applicationContext;

    final RealmStore store;

    Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.open(checkInit(), configuration).realm;
    }

    static synchronized Context checkInit() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    /** The store stands for the realm file and stays for the next getInstance: nothing to release. */
    public void close() {
    }

    /** Runs the transaction inside a write transaction; on any exception it is rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new IllegalStateException(e);
        }
        commitTransaction();
    }

    public void insert(Collection<? extends RealmModel> objects) {
        store.copyAll(objects, false);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.copyAll(objects, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        return (E) store.copyIn(object, update, new IdentityHashMap<Object, Object>());
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
