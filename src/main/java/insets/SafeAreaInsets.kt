/*
 * Carries the status and navigation bar insets through composition and turns chosen sides of one
 * inset set into padding. LocalSafeAreaInsets falls back to all-zero insets wherever no provider
 * sets a value. SafeAreaPadding.of keeps only the flagged sides of the insets it is given.
 */
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The system bars' insets (Compose's own WindowInsets), provided by layout.ScreenContainer; zero
 * outside it.
 */
class SafeAreaInsets(val statusBars: WindowInsets, val navigationBars: WindowInsets)

/**
 * A static local: its reads are not tracked, so a new provided value recomposes the whole provided
 * content, not only the readers.
 */
val LocalSafeAreaInsets = staticCompositionLocalOf { SafeAreaInsets(WindowInsets(0, 0, 0, 0), WindowInsets(0, 0, 0, 0)) }

object SafeAreaPadding {
    /** Padding for the chosen sides of the insets. */
    @Composable
    fun of(
        insets: WindowInsets,
        applyStart: Boolean = false,
        applyTop: Boolean = false,
        applyEnd: Boolean = false,
        applyBottom: Boolean = false
    ): PaddingValues {
        // Each flag gives its side or null, and listOfNotNull drops the nulls; applyTop with
        // applyBottom reduces to Top + Bottom. With no flag set the list is empty, reduceOrNull
        // yields null and zero padding returns at once.
        val sides = listOfNotNull(
            WindowInsetsSides.Start.takeIf { applyStart },
            WindowInsetsSides.Top.takeIf { applyTop },
            WindowInsetsSides.End.takeIf { applyEnd },
            WindowInsetsSides.Bottom.takeIf { applyBottom }
        ).reduceOrNull { a, b -> a + b } ?: return PaddingValues()
        // asPaddingValues reads the current density to turn the kept sides into dp.
        return insets.only(sides).asPaddingValues()
    }
}
