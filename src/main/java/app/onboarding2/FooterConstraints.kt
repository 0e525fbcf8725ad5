/*
 * Constraint block that ties an element to the parent's top and bottom, centres it horizontally
 * and lets its height wrap its content within those links.
 */
package app.onboarding2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FooterConstraints : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.centerHorizontallyTo(scope.parent)
        scope.height = Dimension.preferredWrapContent
    }
}
