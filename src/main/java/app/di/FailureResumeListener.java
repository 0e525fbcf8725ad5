package app.di;

import bc.n_2;

import lc.k_2;

import uc.i_2;

public final class FailureResumeListener implements y8.e_2 {

    public final i_2<n_2> continuation;

    public FailureResumeListener(i_2<? super n_2> continuation) {
        this.continuation = (i_2<n_2>) continuation;
    }

    /**
     * Hands the fetch task's exception to the suspended refresh call.
     */
    public final void d(Exception failure) {
        k_2.e(failure, "failure");
        continuation.p(failure);
    }
}
