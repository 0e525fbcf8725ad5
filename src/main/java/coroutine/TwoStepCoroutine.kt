/*
 * Drives a suspend block through the same label-based state machine, but on ContinuationImpl,
 * which carries the given context for the block. The first resume starts the block with this
 * continuation and returns the block's direct result. The second resume returns the value the
 * block resumed with. Failures are rethrown in both states, and a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TwoStepCoroutine(
    private val parentCompletion: Continuation<Any?>,
    private val interceptor: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend () -> Unit
) : ContinuationImpl(completion, context) {
    /**
     * 0 means not started, 1 means the block is running and 2 means finished. Each step advances
     * it before checking the result.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // rethrow exceptions
                // Start the block with this object as its continuation
                @Suppress("UNCHECKED_CAST")
                val startBlock = block as (Continuation<Any?>) -> Any?
                startBlock.invoke(this)
            }
            1 -> {
                label = 2
                result.getOrThrow() // rethrow exceptions
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }


}
