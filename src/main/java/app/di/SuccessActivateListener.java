package app.di;

import bc.n_2;

import uc.i_2;

public class SuccessActivateListener<TResult> implements y8.f_2 {
    public final i_2<n_2> continuation;
    public final RemoteConfigRepository repository;

    public SuccessActivateListener(i_2<? super n_2> continuation, RemoteConfigRepository repository) {
        this.continuation = (i_2<n_2>) continuation;
        this.repository = repository;
    }

    public void b(Object o) {
        Boolean activated = (Boolean) o;
        // Resume the waiting call and remember that the config was activated
        if ((continuation.a() || !repository.activated)
                && i_2.a_2.b(continuation, n_2.a, null, 2, null) != null) {
            // Set only when the condition above holds; nothing in the repository ever clears it
            // again.
            repository.activated = true;
        }
    }
}
