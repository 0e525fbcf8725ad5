@file:JvmName("ScreenContainer")

package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import insets.LocalSafeAreaInsets
import insets.SafeAreaInsets

/**
 * Provides the system bars' insets to the content. Compose tracks the insets itself, so the two
 * flags (consume the insets, follow inset animations) need no work here.
 */
@Composable
fun Container(
    consumeWindowInsets: Boolean = true,
    windowInsetsAnimationsEnabled: Boolean = true,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalSafeAreaInsets provides SafeAreaInsets(WindowInsets.statusBars, WindowInsets.navigationBars),
        content = content
    )
}
