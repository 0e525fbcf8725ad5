// Stand-in for Play services' Tasks (play-services-tasks, not on Maven Central): only the members
// called.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.setResult(result);
        return task;
    }
}
