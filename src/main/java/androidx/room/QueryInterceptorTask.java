/*
 * Defers a call on a QueryInterceptorDatabase as a Runnable, with kind choosing which of six
 * static helpers receives the database when run() executes.
 */
package androidx.room;

public final class QueryInterceptorTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorTask(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map to distinct helpers, while 5 and any value outside that range,
        // negatives included, go to the default.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.c(database);
                return;
            case 1:
                QueryInterceptorDatabase.A(database);
                return;
            case 2:
                QueryInterceptorDatabase.B(database);
                return;
            case 3:
                QueryInterceptorDatabase.b(database);
                return;
            case 4:
                QueryInterceptorDatabase.a(database);
                return;
            default:
                QueryInterceptorDatabase.e(database);
        }
    }
}
