package app.onboarding2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

// Описание чуть вверх
internal val DescriptionOffsetUp: GraphicsLayerScope.() -> Unit = {
    translationY = -5.dp.toPx()
}
