package ha;

/**
 * Stand-in for an obfuscated class of Firebase components (Provider, not on Maven Central),
 * named as the app's TaskTransaction (an R8-merged class) uses it; only the members it names.
 */
public interface b_2<T> {
    T get();
}
