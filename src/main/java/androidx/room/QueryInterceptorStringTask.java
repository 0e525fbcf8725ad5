/*
 * Binds a database and an SQL string to a Runnable that, on run(), calls one of two static helpers
 * selected by kind: 0 for the first, any other value for the second.
 */
package androidx.room;

public final class QueryInterceptorStringTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public QueryInterceptorStringTask(QueryInterceptorDatabase database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.v(database, sql);
                return;
            default:
                QueryInterceptorDatabase.f(database, sql);
        }
    }
}
