package y8;

/**
 * Stand-in for an obfuscated class of Play services' tasks (TaskCompletionSource, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 * Field a is its task; a(e) = trySetException.
 */
public class j_2<TResult> {
    public final i_2<TResult> a = new i_2<>();

    public boolean a(Exception e) {
        return a.fail(e);
    }
}
