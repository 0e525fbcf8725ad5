/*
 * Holds a single RealmProvider reference, checked for null at construction and fixed afterward
 * because the field is final.
 */
package app.data.tasks;

import app.data.db.RealmProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder {
    public final RealmProvider realmDataSource;

    public DataSourceHolder(RealmProvider realmProvider) {
        Intrinsics.checkNotNullParameter(realmProvider, "realmDataSource");
        this.realmDataSource = realmProvider;
    }
}
