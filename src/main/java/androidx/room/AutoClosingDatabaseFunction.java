/*
 * Wraps an int value and a kind selector as a Function over a SupportSQLiteDatabase, passing both
 * to one of three static helpers when apply runs.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoClosingDatabaseFunction implements Function {
    public final int kind;
    public final int value;

    public AutoClosingDatabaseFunction(int value, int kind) {
        this.kind = kind;
        // Both branches store value unchanged, so kind only affects which helper apply calls.
        if (kind != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 each pick their own helper, and every other kind falls to the default one;
        // a non-database input makes the cast throw.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.B(
                        this.value, (SupportSQLiteDatabase) obj
                );
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.H(
                        this.value, (SupportSQLiteDatabase) obj
                );
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.x(
                        this.value, (SupportSQLiteDatabase) obj
                );
        }
    }
}
