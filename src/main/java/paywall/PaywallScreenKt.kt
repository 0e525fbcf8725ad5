/*
 * Wraps the onboarding screen in a full-size box that pads for the system bars and paints the app
 * background. Every argument is forwarded unchanged to OnboardingScreen, so the pages flow, the
 * product and the callbacks are handled by that screen, not here.
 */
@file:JvmName("PaywallScreenKt")

package paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import billing2.ProductInfo
import insets.LocalSafeAreaInsets
import insets.SafeAreaPadding
import app.model.ObResult
import app.model.OnboardingStep
import app.onboarding2.OnboardingScreen
import app.theme.AppColors
import kotlinx.coroutines.flow.Flow

@Composable
fun PaywallContent(modifier: Modifier = Modifier, pages: Flow<List<OnboardingStep>>, product: ProductInfo?, isTrialAvailable : Boolean, purchaseBtnText: String, onBuyClick: () -> Unit, onRestoreClick: () -> Unit, onObComplete: (ObResult) -> Unit) {
    // The padding comes before the background, so the background fills only the area inside the
    // system-bar padding. Each composed block reads the insets from the composition local wherever
    // the modifier is applied.
    Box(modifier = modifier
        .fillMaxSize()
        // keep content clear of the status bar (top) and navigation bar (start, end, bottom)
        .composed { padding(SafeAreaPadding.of(LocalSafeAreaInsets.current.statusBars, applyTop = true)) }
        .composed { padding(SafeAreaPadding.of(LocalSafeAreaInsets.current.navigationBars, applyStart = true, applyEnd = true, applyBottom = true)) }
        .background(
            AppColors.background
        ),
    contentAlignment = Alignment.TopStart) {
        OnboardingScreen(pagesFlow = pages, productInfo = product, hasPurchase = isTrialAvailable, purchaseBtnText = purchaseBtnText, onBuyClick = onBuyClick, onRestoreClick = onRestoreClick, onObComplete = onObComplete)
    }
}
