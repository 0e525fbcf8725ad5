/*
 * Builds the application coroutine scope: a parentless supervisor job on the main dispatcher, so
 * one failing child coroutine does not cancel the others.
 */
package scope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The Hilt module that provides the application's coroutine scope.
 */
public final class ScopeModule {
    public final int kind;

    public ScopeModule(int kind, Object marker) {
        this.kind = kind;
    }

    public CoroutineScope provideAppScope() {
        return CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
