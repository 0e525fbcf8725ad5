package transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (DefaultScheduler), named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    public interface EventStore {
        void persist(TransportContext transportContext, EventInternal event);
    }

    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attemptNumber);
    }
}
