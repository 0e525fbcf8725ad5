/*
 * Exposes six shared Function instances, one per kind. Their apply either hands the input database
 * to a static helper or reads one property of it and returns the result, boxed where needed.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseQueryFunction implements Function {

    /**
     * An instance holds no state beyond kind, so these constants can be shared by any number of
     * callers.
     */
    public static final DatabaseQueryFunction unwrapDatabase = new DatabaseQueryFunction(0);

    public static final DatabaseQueryFunction autoCloseDatabase = new DatabaseQueryFunction(1);

    public static final DatabaseQueryFunction isReadOnly = new DatabaseQueryFunction(2);

    public static final DatabaseQueryFunction isDbLockedByCurrentThread =
            new DatabaseQueryFunction(3);

    public static final DatabaseQueryFunction getPath = new DatabaseQueryFunction(4);

    /**
     * Unlike the others, this instance expects a SupportSQLiteStatement as input, not a database.
     */
    public static final DatabaseQueryFunction simpleQueryForString = new DatabaseQueryFunction(5);
    public final int kind;

    public DatabaseQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind of 5 or more reaches the default branch, so its input is cast to
        // SupportSQLiteStatement; an input of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper
                        .AutoClosingSupportSQLiteDatabase.F((SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper
                        .AutoClosingSupportSQLiteDatabase.A((SupportSQLiteDatabase) obj);
            case 2:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 3:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            case 4:
                return ((SupportSQLiteDatabase) obj).getPath();
            default:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
        }
    }
}
