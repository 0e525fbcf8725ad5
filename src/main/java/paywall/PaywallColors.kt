/*
 * Exposes the paywall tint, which is the app accent color at 5% opacity.
 */
package paywall

import app.theme.AppColors

object PaywallColors {
    val tint = AppColors.accent.copy(alpha = 0.05f)
}
