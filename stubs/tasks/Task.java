package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for an obfuscated class of Play services' tasks (Task), named as the app's DbTask (an
 * R8-merged class) uses it; only the members it names.
 * A task that is complete when made: a result, or a failure.
 */
public final class Task {
    private final Object result;
    private final Exception exception;

    Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The continuation's result, computed on the executor, as a new task. */
    public Task continueWith(Executor executor, Continuation continuation) {
        final Object[] out = new Object[2];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        executor.execute(() -> {
            try {
                out[0] = continuation.then(this);
            } catch (Exception e) {
                out[1] = e;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Task(null, e);
        }
        return new Task(out[0], (Exception) out[1]);
    }
}
