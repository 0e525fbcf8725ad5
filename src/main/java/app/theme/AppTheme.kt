/*
 * Wraps content in a MaterialTheme that uses the app's typography and shapes plus one of two
 * palettes, chosen by the dark-theme flag, which defaults to the system setting. Both palettes are
 * built from the same four AppColors values.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

object AppTheme {

    /**
     * Shared by both palettes, so a change here alters light and dark alike.
     */
    private val primary = AppColors.primary
    private val secondary = AppColors.secondary
    private val background = AppColors.background
    private val onBackground = AppColors.onBackground

    val DarkColors = darkColors(
        primary = primary,
        primaryVariant = primary,
        secondary = secondary,
        background = background,
        onBackground = onBackground
    )

    val LightColors = lightColors(
        primary = primary,
        primaryVariant = primary,
        secondary = secondary,
        background = background,
        onBackground = onBackground
    )

    @JvmStatic
    @Composable
    fun Themed(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        MaterialTheme(
            colors = if (darkTheme) DarkColors else LightColors,
            typography = AppTypography.typography,
            shapes = AppShapes.shapes,
            content = content
        )
    }

}
