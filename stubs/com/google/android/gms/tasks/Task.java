// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks, not served on
// Maven Central): a result, a failure or a cancellation, with the listener calls the app makes.
// Listeners run on the thread that completes the task, or at once on the caller's thread when it
// is already complete (the real library posts them to the main thread).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A cancelled task throws IllegalStateException here, where the library throws
            // CancellationException.
            if (canceled) {
                throw new IllegalStateException("Task is cancelled");
            }
            // A failure is wrapped in a plain RuntimeException, where the library throws its
            // RuntimeExecutionException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(() -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    void setResult(TResult value) {
        finish(() -> result = value);
    }

    void setException(Exception e) {
        finish(() -> exception = e);
    }

    void setCanceled() {
        finish(() -> canceled = true);
    }

    private void finish(Runnable setter) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            setter.run();
            complete = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        // Listeners run in turn on this thread, so one that throws skips the rest and reaches the
        // completing caller; the library runs each through an executor.
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }
}
