/*
 * Compose shapes: a fully rounded pill for buttons and Material's default shapes.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

object AppShapes {
    val button = RoundedCornerShape(50)
    val shapes = Shapes()
}
