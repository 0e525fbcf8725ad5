/*
 * Carries a long value into a Function over a SupportSQLiteDatabase, handing the value and the
 * database to one of two static helpers chosen by kind when apply runs.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoClosingTimeoutFunction implements Function {
    public final int kind;
    public final long value;

    public AutoClosingTimeoutFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 0 takes the first helper; any other kind takes the second.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.v(
                        this.value, (SupportSQLiteDatabase) obj
                );
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                        this.value, (SupportSQLiteDatabase) obj
                );
        }
    }
}
