/*
 * On a successful Task, resumes the waiting refresh continuation with Unit and marks the
 * repository as activated. The Boolean result of fetchAndActivate is read, but it does not change
 * what happens.
 */
package app.di;

import kotlin.Unit;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.CancellableContinuation;

public class SuccessActivateListener<TResult> implements OnSuccessListener<Object> {
    public final CancellableContinuation<Unit> continuation;
    public final RemoteConfigRepository repository;

    public SuccessActivateListener(CancellableContinuation<? super Unit> continuation, RemoteConfigRepository repository) {
        this.continuation = (CancellableContinuation<Unit>) continuation;
        this.repository = repository;
    }

    public void onSuccess(Object o) {
        Boolean activated = (Boolean) o;
        // Resume the waiting call and remember that the config was activated
        Object token;
        // tryResume returns null when the continuation was already resumed or cancelled, so
        // completeResume and setting the flag happen only when this listener is the one that
        // completes it.
        if ((continuation.isActive() || !repository.activated)
                && (token = continuation.tryResume(Unit.INSTANCE, null)) != null) {
            continuation.completeResume(token);
            repository.activated = true;
        }
    }
}
