/*
 * Runs a suspend block as a label-driven state machine. The first resume starts the block with
 * this object as its continuation and returns whatever the block returns directly. The second
 * resume returns the value the block resumed it with. Both states rethrow a failed result, and any
 * further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SingleStepCoroutine(
    private val parentCompletion: Continuation<Any?>,
    completion: Continuation<Any?>,
    private val block: suspend () -> Unit
) : RestrictedContinuationImpl(completion) {
    /**
     * The label is advanced before the result is checked, so a failing resume still moves to the
     * next state.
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
