/*
 * Applies every ThreadContextElement of a coroutine context to the current thread and undoes it
 * later. The value updateThreadContext returns must be handed to restoreThreadContext with the
 * same context.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NoThreadElements = Symbol("NO_THREAD_ELEMENTS")

@JvmField
val updateStateFn = UpdateState.instance

@JvmField
val countAllFn = CountAll.instance

@JvmField
val findOneFn = FindElement.instance

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // countAll folds to 0 with no elements, to the element itself with one, and to the count from
    // two on, which picks a branch below.
    if (oldState == null) oldState = countAll(context)
    if (oldState == 0) return NoThreadElements

    return when (oldState) {
        is Int -> {
            context.fold(ThreadState(context, oldState), updateStateFn)
        }
        else -> {
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NoThreadElements) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // A single element's state does not carry the element, so the element is looked up again.
        val element = context.fold(null, findOneFn) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun countAll(context: CoroutineContext) = context.fold(0, countAllFn)!!
