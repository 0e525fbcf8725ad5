/*
 * Fold step that keeps the first ThreadContextElement met and ignores the rest.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object FindElement {
  val instance: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { a, b ->
    a ?: (b as? ThreadContextElement<*>)
  }
}
