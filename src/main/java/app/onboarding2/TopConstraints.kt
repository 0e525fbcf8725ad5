/*
 * Constraint block that pins an element to the parent's top, centred horizontally.
 */
package app.onboarding2

import androidx.constraintlayout.compose.ConstrainScope

object TopConstraints : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.centerHorizontallyTo(scope.parent)
    }
}
