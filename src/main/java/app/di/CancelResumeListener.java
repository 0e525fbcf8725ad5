/*
 * Bridges a Task cancellation into a suspended coroutine by cancelling the continuation it wraps,
 * so a caller waiting on the Task stops waiting.
 */
package app.di;

import kotlin.Unit;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlinx.coroutines.CancellableContinuation;

public final class CancelResumeListener implements OnCanceledListener {
    public final CancellableContinuation<Unit> continuation;

    public CancelResumeListener(CancellableContinuation<? super Unit> continuation) {
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    public final void onCanceled() {
        // A null cause cancels without a specific exception, and the suspended caller then sees a
        // CancellationException.
        continuation.cancel(null);
    }
}
