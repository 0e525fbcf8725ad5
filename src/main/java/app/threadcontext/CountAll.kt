package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountAll {
  // A single element is passed on as is; from the second one on, the elements are counted
  val instance: (Any?, CoroutineContext.Element) -> Any? = { a, b ->
    var result = a
    if (b is ThreadContextElement<*>) {
      // After one element, a holds that element rather than an Int, so the second element counts
      // as 1 + 1 = 2.
      val count = a as? Int ?: 1
      val old = if (count == 0) b else count + 1
      result = old
    }
    result
  }

}
