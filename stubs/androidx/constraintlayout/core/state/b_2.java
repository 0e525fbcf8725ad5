package androidx.constraintlayout.core.state;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import transport.persistence.SQLiteEventStore;

/**
 * Stand-in for a lambda of Google's datatransport runtime that R8 placed under this name, named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 * h joins the payload chunks of a cursor over event_payloads.bytes.
 */
public final class b_2 {
    public static final SQLiteEventStore.Function h = cursor -> {
        Cursor c = (Cursor) cursor;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (c.moveToNext()) {
            byte[] chunk = c.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    };

    private b_2() {
    }
}
