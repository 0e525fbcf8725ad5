package app.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Represents a deferred value.
 */
public class ListenableTask<T> {

    /**
     * Shared by every task built with runNow false; the cached pool adds threads as tasks run at
     * the same time.
     */
    public static Executor executor = Executors.newCachedThreadPool();

    public final Set<TaskListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<TaskListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so a result written on a pool thread is seen by callers on other threads.
     */
    @Nullable
    public volatile TaskResult<T> result = null;

    /**
     * Adds a listener that is called with the result value.
     * If the value is already available, the listener is called immediately.
     */
    public synchronized ListenableTask<T> addSuccessListener(TaskListener<T> listener) {
        // Called on the caller's thread, not posted to the main thread.
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        successListeners.add(listener);
        return this;
    }

    /**
     * Adds a listener that is called with the failure.
     * If the task has already failed, the listener is called immediately.
     */
    public synchronized ListenableTask<T> addFailureListener(TaskListener<Throwable> listener) {
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        failureListeners.add(listener);
        return this;
    }

    /**
     * Stores the result once and notifies the listeners on the main thread.
     */
    public final void setResult(@Nullable TaskResult<T> result) {
        // A null result leaves the task unset, so a later call is still accepted.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        // Listeners are notified on the main thread even when the result came from a pool thread.
        mainHandler.post(new ResultNotifier(this));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ListenableTask(Callable<TaskResult<T>> callable, boolean runNow) {
        if (runNow) {
            // Runs on the calling thread; any Throwable, errors included, becomes a failure
            // result.
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new TaskResult<>(e));
            }
        } else {
            executor.execute(new CallableFutureTask(callable));
        }
    }

    public class CallableFutureTask extends FutureTask<TaskResult<T>> {

        public CallableFutureTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled task never sets a result, so no listener hears about it.
            if (isCancelled()) {
                return;
            }

            try {
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                // Failure listeners get the ExecutionException wrapper here, not the Throwable the
                // callable threw.
                setResult(new TaskResult<>(e));
            }
        }
    }

}
