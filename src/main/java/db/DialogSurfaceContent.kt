/*
 * Wraps DialogContent in a Material Surface that fills the width up to 560dp and the given max
 * height. It applies the given shape, color, border and elevation, clips content to its bounds,
 * and shrinks to the height of its content. The pending action and both slot lambdas pass straight
 * through, and the testTag "dialog" lets UI tests find the surface.
 */
package db

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun DialogSurfaceContent(
    max: Dp,
    vertical: Dp,
    shape: Shape,
    containerColor: Color,
    border: BorderStroke?,
    tonalElevation: Dp,
    pendingAction: BillingResponse?,
    headerContent: @Composable HeaderScope.() -> Unit,
    bodyContent: @Composable BodyScope.() -> Unit,
) {
    // sizeIn comes before padding, so the side padding lies inside the 560dp cap and does not
    // widen the dialog.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .sizeIn(maxWidth = 560.dp, maxHeight = max)
            .padding(horizontal = vertical, vertical = 0.dp)
            .clipToBounds()
            .wrapContentHeight()
            .testTag("dialog"),
        shape = shape,
        color = containerColor,
        border = border,
        elevation = tonalElevation
    ) {
        DialogContent(pendingAction, headerContent, bodyContent)
    }
}
