package transport.synchronization;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (SynchronizationGuard), named
 * as the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
