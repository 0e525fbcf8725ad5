package remoteconfig;

import tasks.Continuation;
import tasks.Task;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (the continuation that finishes an
 * activation), named as the app's DbTask (an R8-merged class) uses it; only the members it names.
 * Activation succeeded when storing the configs did.
 */
public final class ActivateContinuation implements Continuation {
    public final RemoteConfig remoteConfig;
    public final int kind;

    public ActivateContinuation(RemoteConfig remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() && task.getResult() != null;
    }
}
