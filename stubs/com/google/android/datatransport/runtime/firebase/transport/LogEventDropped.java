package com.google.android.datatransport.runtime.firebase.transport;

/**
 * Stand-in for datatransport's LogEventDropped (com.google.android.datatransport:transport-runtime
 * is served, but the members that the app's R8-merged DbTask and TaskTransaction name, this
 * constructor among them, are not public there): a count of dropped events and the reason.
 */
public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
