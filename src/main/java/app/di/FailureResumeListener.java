/*
 * Bridges a Task failure into a suspended coroutine: the waiting continuation is resumed with the
 * Task's exception, so the suspended refresh call throws that exception instead of returning
 * normally.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

public final class FailureResumeListener implements OnFailureListener {

    public final CancellableContinuation<Unit> continuation;

    public FailureResumeListener(CancellableContinuation<? super Unit> continuation) {
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    public final void onFailure(Exception failure) {
        // A null failure throws NullPointerException here, before the continuation is touched.
        Intrinsics.checkNotNullParameter(failure, "failure");
        // createFailure wraps the exception in a failed Result, and resuming with it makes the
        // caller rethrow it.
        continuation.resumeWith(kotlin.ResultKt.createFailure(failure));
    }
}
