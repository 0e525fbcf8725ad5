/*
 * Shifts a graphics layer 8.16 dp up and 0.5 dp right, converting dp to pixels with the layer's
 * density.
 */
package app.onboarding2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

object ClipImageOffset : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.apply {
            translationY = -8.16f.dp.toPx()
            translationX = 0.5f.dp.toPx()
        }
    }
}
