package h6;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (Uploader), named as the app's
 * TaskTransaction (an R8-merged class) uses it; only the members it names.
 * c is the event store (k = recordSuccess), i the client health metrics counter
 * (c = recordLogEventDropped).
 */
public class g_2 {
    public final EventStore c;
    public final MetricsCounter i;

    public g_2(EventStore eventStore, MetricsCounter counter) {
        this.c = eventStore;
        this.i = counter;
    }

    public interface EventStore {
        void k(Iterable<?> events);
    }

    public interface MetricsCounter {
        void c(long count, LogEventDropped.Reason reason, String logSource);
    }
}
