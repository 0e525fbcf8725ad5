/*
 * Captures a database, a SupportSQLiteQuery and a QueryInterceptorProgram in a Runnable whose
 * run() passes all three to one of two static QueryInterceptorDatabase helpers, chosen by kind.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorQueryTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;
    public final int kind;

    public QueryInterceptorQueryTask(
            QueryInterceptorDatabase database,
            SupportSQLiteQuery query,
            QueryInterceptorProgram program,
            int kind
    ) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first helper and any other value the second; the arguments are passed
        // as stored, nulls included.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.z(database, query, program);
                return;
            default:
                QueryInterceptorDatabase.g(database, query, program);
        }
    }
}
