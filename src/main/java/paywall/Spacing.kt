package paywall

import androidx.compose.ui.unit.dp

/** Top padding of the onboarding pages: room for the 158dp header drawn over them. */
object Spacing {
    val top = 158.dp
    val contentTop = 158.dp
    val topPadding = 158.dp
    val ListTopPadding = 158.dp
    val screenTopPadding = 158.dp
}
