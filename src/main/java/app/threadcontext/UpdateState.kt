/*
 * Fold step that updates each ThreadContextElement in turn, storing its returned old value and the
 * element at the same index of the ThreadState.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object UpdateState {
  val instance: (ThreadState, CoroutineContext.Element) -> ThreadState = { a, b ->
    if (b is ThreadContextElement<*>) {
      val index = a.index
      a.values[index] = b.updateThreadContext(a.context)
      a.index = index + 1
      @Suppress("UNCHECKED_CAST")
      a.elements[index] = b as ThreadContextElement<Any?>
    }
    a
  }

}
