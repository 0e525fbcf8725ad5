/*
 * Holds the Realm provider; the variant argument does not change what the constructor stores, and
 * both paths reject a null provider.
 */
package app.data.tasks;

import app.data.db.RealmProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VocabularyRepository {
    public final RealmProvider realmDataSource;

    public VocabularyRepository(RealmProvider realmProvider, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(realmProvider, "realmDataSource");
            this.realmDataSource = realmProvider;
            return;
        }
        Intrinsics.checkNotNullParameter(realmProvider, "realmDataSource");
        this.realmDataSource = realmProvider;
    }
}
