/*
 * Draws a 3dp-high bar along the top of the caller's bounds: a faint full-width track, then a fill
 * whose width is the clamped progress fraction. The Box has no content, so its size comes only
 * from the passed modifier.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * Тонкий прогресс-бар: скруглённый фоновый трек и заполнение по доле progress.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Float
) {
    // Clamping keeps the fill inside the track: 1.4 draws the full width, and -0.2 draws a
    // zero-width fill.
    val p = progress.coerceIn(0f, 1f)
    val colors = AppColors
    Box(
        modifier = modifier.drawBehind {
            // Тонкий фоновый трек (лёгкий).
            drawRoundRect(
                color = colors.track.copy(alpha = 0.045f),
                topLeft = Offset.Zero,
                size = Size(size.width, 3.dp.toPx()),
                cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx())
            )
            // Заполнение на долю progress от ширины.
            drawRoundRect(
                color = colors.progress,
                topLeft = Offset.Zero,
                size = Size(size.width * p, 3.dp.toPx()),
                cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx())
            )
        }
    )
}
