/*
 * Wraps an SQLite database of the runtime's event tables with helpers for dropped-event counts,
 * context row ids and cursor use.
 */
package transport.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.encoding.Encoding;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import transport.util.PriorityMapping;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (SQLiteEventStore), named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 * It works on a database that has the runtime's tables (transport_contexts, events,
 * event_payloads, event_metadata, log_event_dropped, global_log_event_state).
 */
public class SQLiteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteDatabase db;
    public final EventStoreConfig config;
    public final Clock clock;
    public final PackageName packageName;

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config, Clock clock, PackageName packageName) {
        this.db = db;
        this.config = config;
        this.clock = clock;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Always inserts a new row here, unlike the runtime, which adds to an existing row with the
     * same source and reason.
     */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.getNumber());
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    public Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        Cursor cursor = database.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {transportContext.getBackendName(),
                        String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))},
                null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object input);
    }

    public interface Clock {
        long getTime();
    }

    public interface PackageName {
        String get();
    }
}
