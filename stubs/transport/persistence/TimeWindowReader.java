package transport.persistence;

import android.database.Cursor;

import transport.metrics.TimeWindow;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (the lambda that reads the
 * metrics time window), named as the app's DbTask (an R8-merged class) uses it; only the members it
 * names.
 * Reads last_metrics_upload_ms from the first row; the window ends at the given time.
 */
public final class TimeWindowReader implements SQLiteEventStore.Function {
    private final long now;

    public TimeWindowReader(long now, int kind) {
        this.now = now;
    }

    @Override
    public Object apply(Object cursor) {
        Cursor c = (Cursor) cursor;
        c.moveToNext();
        return new TimeWindow(c.getLong(0), now);
    }
}
