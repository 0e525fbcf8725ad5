package app.onboarding2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

// Заголовок немного вниз
internal val TitleOffsetDown: GraphicsLayerScope.() -> Unit = {
    translationY = 5.dp.toPx()
}
