/*
 * Shows an onboarding step where the user picks an amount from 5 to 50, in steps of 5, by tapping
 * tiles in a horizontal scrolling row. The selected position is kept as an index in one remembered
 * state, and three things read it: the tile styling, the animated bubble text above the row, and
 * the Continue handler. The bubble text picks one of three description strings by the amount's
 * range and shows the amount in bold where the template's first "%d" was. Continue reports the
 * selected value, not its index, through onBtnClick.
 */
package app.onboarding2

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R
import paywall.Spacing

@OptIn(ExperimentalAnimationApi::class)
@SuppressLint("NewApi")
@Composable
fun AmountPicker(
    modifier: Modifier = Modifier,
    context: Context,
    onBtnClick: (Int) -> Unit,
) {
    // Ten values, 5, 10, …, 50, at indices 0 to 9. Both the index state and the tile taps refer to
    // positions in this progression.
    val list: IntProgression = 5..50 step 5

    // Starts at index 1, so the screen opens with 10 selected. remember keeps the value across
    // recompositions but not across a configuration change.
    val currentIndex: MutableState<Int> = remember { mutableStateOf(1) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.top),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box all the height the button leaves free, so the picker is
        // centred in that space and the button stays at the bottom.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.padding(bottom = 10.dp)
                ) {
                    // The bubble is drawn first, so the text drawn next sits on top of it. Both
                    // are 253dp wide, so the text is centred inside the bubble.
                    Image(
                        painter = painterResource(R.drawable.ic_ob_bubble),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(253.dp)
                            .height(130.dp),
                        contentScale = ContentScale.Fit
                    )

                    // Keyed by the index, so each new selection animates the old text out and the
                    // new one in.
                    AnimatedContent(
                        targetState = currentIndex.value,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(253.dp)
                            .padding(horizontal = AppDimens.horizontal),
                    ) { targetState ->
                        val amount = list.toList()[targetState]
                        // The range decides which template is used. For example, 5, 10 and 15 get
                        // description_three, 25 gets description_one, and 40 to 50 fall to
                        // description_two. Because the list holds only multiples of 5, 16 to 19
                        // never occur.
                        val descriptionRes = when (amount) {
                            in 0..15 -> R.string.ob_how_much_description_three
                            in 20..35 -> R.string.ob_how_much_description_one
                            else -> R.string.ob_how_much_description_two
                        }
                        // The template is split around its first "%d", so the amount can be
                        // inserted as its own styled span instead of through string formatting.
                        val string = context.getString(descriptionRes)
                        val presubstring = string.substringBefore("%d")
                        val postsubstring = context.getString(descriptionRes).substringAfter("%d")

                        Text(
                            text = buildAnnotatedString {
                                append(presubstring)
                                // Only the number is semibold; the text around it keeps the body1
                                // weight.
                                withStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                ) { append(list.toList()[targetState].toString()) }
                                append(postsubstring)
                            },
                            style = MaterialTheme.typography.body1.copy(
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp
                            ),
                        )
                    }

                    // The thumb is aligned to the top of the bubble box. graphicsLayer moves only
                    // where it is drawn, so the box's measured size does not change.
                    Image(
                        painter = painterResource(R.drawable.ic_ob_thumb),
                        contentDescription = null,
                        modifier = Modifier
                            .size(56.dp)
                            .align(Alignment.TopCenter)
                            .graphicsLayer(thumbOffset.instance),
                        contentScale = ContentScale.Fit
                    )
                }
                // Stacks the tab row under two gradient overlays. The first overlay takes the
                // default TopStart position, and the second is aligned to CenterEnd.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // selectedTabIndex lets the row scroll the chosen tile into view. The empty
                    // indicator and zero-width divider leave the tile background as the only
                    // selection mark. The 82dp edge padding lets the first and last tiles scroll
                    // inward from the faded edges.
                    ScrollableTabRow(
                        selectedTabIndex = currentValue(currentIndex),
                        modifier = Modifier
                            .height(71.dp),
                        backgroundColor = AppColors.surface,
                        contentColor = AppColors.surface,
                        edgePadding = 82.dp,
                        indicator = {},
                        divider = { Spacer(Modifier.width(0.dp)) },
                    ) {
                        // Each value is unique, so list.indexOf(value) gives the tile's own
                        // position. This index is compared with the state and written to it.
                        for (value in list) {
                            Box(
                                modifier = Modifier
                            ) {
                                val isSelected = currentIndex.value == list.indexOf(value)

                                // Tiles are at least 53dp wide and as tall as the row. indication
                                // = null removes the press ripple. A tap writes the new index,
                                // which restyles the tiles, changes the bubble text and changes
                                // what Continue sends.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .widthIn(min = 53.dp)
                                        .height(71.dp)
                                        .background(
                                            color = if (isSelected) AppColors.selected else AppColors.surface,
                                            shape = RoundedCornerShape(11.dp)
                                        )
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            onClick = { currentIndex.value = list.indexOf(value) }
                                        ),
                                ) {
                                    // Text size stays at 30sp for every tile; only the weight
                                    // marks the selection.
                                    Text(
                                        text = value.toString(),
                                        modifier = Modifier
                                            .align(Alignment.Center),
                                        style = MaterialTheme.typography.h4.copy(
                                            fontSize = 30.sp,
                                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Left fade from primary into surface. With no start or end given,
                    // linearGradient runs diagonally from the top-left corner to the bottom-right.
                    Box(
                        modifier = Modifier
                            .height(100.dp)
                            .width(120.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        AppColors.primary,
                                        AppColors.surface,
                                    )
                                )
                            )
                    )
                    // Mirror of the left fade with the colours reversed, so the right edge also
                    // fades toward primary.
                    Box(
                        modifier = Modifier
                            .height(100.dp)
                            .width(120.dp)
                            .align(Alignment.CenterEnd)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        AppColors.surface,
                                        AppColors.primary,
                                    )
                                )
                            )
                    )
                }
                // Fixed caption under the row; it does not depend on the selection.
                Text(
                    text = context.getString(R.string.ob_how_much_description_min_a_day),
                    style = MaterialTheme.typography.h5
                )
            }
        }
        // Sits below the weighted box, so it is laid out at the bottom of the screen.
        ArrowButton(
            Modifier.padding(bottom = AppDimens.bottom),
            text = context.getString(R.string.ob_btn_continue)
        ) {
            // Converts the index back to its value. For example, the initial index 1 reports 10,
            // and index 9 reports 50.
            onBtnClick(list.toList()[currentIndex.value])
        }
    }
}

/**
 * Reads the state during composition, so the tab row recomposes when the selection changes.
 */
private fun currentValue(
    currentIndex: MutableState<Int>
) = currentIndex.value

// Lifts the thumb image up by half of its height.
private object thumbOffset {
    /**
     * GraphicsLayerScope is a Density, so toPx converts with the screen's density. -28dp is half
     * of the thumb's 56dp size, and the negative value moves the image upward.
     */
    val instance: GraphicsLayerScope.() -> Unit = {
        translationY = -28.dp.toPx()
    }
}
