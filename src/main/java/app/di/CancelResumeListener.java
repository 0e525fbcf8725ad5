package app.di;

import bc.n_2;

import uc.i_2;

/**
 * Ends the suspended refresh call when the fetch task is cancelled.
 */
public final class CancelResumeListener implements y8.c_2 {
    public final i_2<n_2> continuation;

    public CancelResumeListener(i_2<? super n_2> continuation) {
        this.continuation = (i_2<n_2>) continuation;
    }

    public final void c() {
        i_2.a_2.a(continuation, null, 1, null);
    }
}
