package y8;

/**
 * Stand-in for an obfuscated class of Play services' tasks (Continuation, not on Maven Central),
 * named as the app's TaskTransaction (an R8-merged class) uses it; only the members it names.
 */
public interface b_2<TResult, TContinuationResult> {
    TContinuationResult a(i_2<TResult> task);
}
