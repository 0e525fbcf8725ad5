package y8;

/**
 * Stand-in for an obfuscated class of Play services' tasks (Task, not on Maven Central),
 * named as the app's TaskTransaction (an R8-merged class) uses it; only the members it names.
 * A result or a failure, set once: n() = isSuccessful, j() = getException, t(result) =
 * trySetResult.
 */
public class i_2<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean n() {
        return complete && exception == null;
    }

    public synchronized Exception j() {
        return exception;
    }

    public synchronized TResult getResult() {
        return result;
    }

    public synchronized boolean t(TResult value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    synchronized boolean fail(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
