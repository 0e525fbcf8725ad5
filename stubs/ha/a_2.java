package ha;

/**
 * Stand-in for an obfuscated class of Firebase components (Deferred, not on Maven Central),
 * named as the app's TaskTransaction (an R8-merged class) uses it; only the members it names.
 */
public interface a_2<T> {
    /** Called with the provider once it is available (DeferredHandler). */
    interface a_3<T> {
        void f(b_2<T> provider);
    }
}
