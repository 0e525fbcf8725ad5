/*
 * Fixed dp sizes for Compose layouts. Many names share a size, but each one is its own literal, so
 * changing one leaves its look-alikes unchanged.
 */
package app.theme

import androidx.compose.ui.unit.dp

/** Spacing of the Compose screens, in dp. */
object AppDimens {
    /**
     * spacing, horizontal, edgeMargin, screenPadding and sectionPadding are all 16 dp, but each is
     * set separately.
     */
    val spacing = 16.dp
    val smallSpacing = 8.dp
    val topSpacing = 40.dp
    val gap = 24.dp
    val horizontal = 16.dp
    val horizontalPadding = 24.dp
    val contentPadding = 8.dp
    val itemPadding = 8.dp
    val chipPadding = 10.dp
    val textStart = 6.dp
    val textStartPadding = 8.dp
    val textEndPadding = 56.dp
    val textHorizontalPadding = 24.dp
    val titleHorizontalPadding = 16.dp
    val titleTopPadding = 60.dp
    val topPadding = 20.dp
    val bottom = 24.dp
    val bottomPadding = 24.dp
    val bottomSpacerHeight = 60.dp
    val buttonBottomPadding = 24.dp
    val continueBottomPadding = 24.dp
    val optionVerticalPadding = 6.dp
    val cardTopPadding = 50.dp
    val cardHorizontalPadding = 16.dp
    val paddingLoose = 24.dp
    val paddingTight = 8.dp
    val priceSidePadding = 24.dp
    val commitmentSidePadding = 24.dp
    val ItemStartPadding = 24.dp
    val ItemTextStartPadding = 8.dp
    val ItemTextEndPadding = 56.dp

    /**
     * Both offsets are 5 dp and independent of each other.
     */
    val layerOffset = 5.dp
    val translateUpDistance = 5.dp

    val edgeMargin = 16.dp
    val screenPadding = 16.dp
    val itemSpacing = 12.dp
    val titlePadding = 24.dp
    val titleStart = 16.dp
    val sectionPadding = 16.dp
    val cardPadding = 12.dp
    val lockIconPadding = 8.dp

    /**
     * These sizes are functions, so callers write titleTop() rather than titleTop. Each call
     * returns the same constant.
     */
    fun titleTop() = 12.dp
    fun iconStart() = 4.dp
    fun sectionGap() = 16.dp
    fun buttonHeight() = 56.dp
    fun buttonGap() = 8.dp
}
