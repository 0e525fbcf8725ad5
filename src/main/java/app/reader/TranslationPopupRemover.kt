/*
 * Waits five seconds, then removes the fragment's container from the activity's decor view.
 */
package app.reader

import android.view.ViewGroup
import kotlinx.coroutines.delay

class TranslationPopupRemover(private val fragment:  BookReaderFragment) {
    suspend fun removePopup() {
        delay(5000)
        (fragment.requireActivity().window?.decorView as? ViewGroup)?.removeView(fragment.container)
    }
}
