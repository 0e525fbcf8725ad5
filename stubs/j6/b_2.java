package j6;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (SynchronizationGuard),
 * named as the app's TaskTransaction (an R8-merged class) uses it; only the members it names.
 */
public interface b_2 {
    /** A piece of work run inside the guard (CriticalSection). */
    interface a_2 {
        Object execute();
    }
}
