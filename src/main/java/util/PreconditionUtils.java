package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Hilt's Preconditions and the coroutines launch builder under the names the code calls; both
 * hand on to the real libraries (see q8.a_2).
 */
public final class PreconditionUtils {
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object marker) {
        return q8.a_2.r(scope, context, start, block, mask, marker);
    }
}
