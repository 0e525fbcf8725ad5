/*
 * Captures a database, an SQL text and a bind-argument list in a Runnable whose run() passes all
 * three to one of two static QueryInterceptorDatabase helpers.
 */
package androidx.room;

import java.util.List;

public final class QueryInterceptorListTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final String sql;
    public final List bindArgs;
    public final int kind;

    public QueryInterceptorListTask(
            QueryInterceptorDatabase queryInterceptorDatabase,
            String sql,
            List bindArgs,
            int i
    ) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first helper, and every other value picks the second.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.x(database, sql, bindArgs);
                return;
            default:
                QueryInterceptorDatabase.d(database, sql, bindArgs);
        }
    }
}
