/*
 * Holds Compose state for whether something is open; dismiss clears focus through the given
 * manager, if any, then marks it closed.
 */
package db

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager

class FocusState(initiallyOpen: Boolean = false) {

    private val openState = mutableStateOf(initiallyOpen)
    private val pendingFocus = mutableStateOf<FocusManager?>(null)

    fun dismiss(focusManager: FocusManager?) {
        focusManager?.clearFocus()
        openState.value = false
    }

    val isOpen: Boolean
        get() = openState.value
}
