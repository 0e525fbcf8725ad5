/*
 * Shows a grid of onboarding options from which the user picks exactly one, then a continue button
 * that unlocks once a pick exists. LikeMostScreen holds the current choice in local remembered
 * state and passes each tile a selected flag plus a click callback that overwrites that state.
 * OptionItem is stateless: it only draws a tile and animates its background between the two theme
 * colors. The choice never leaves this screen, because the continue callback takes no argument.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import paywall.Spacing
import com.brariro.beelingvo.ob.R
import com.brariro.beelingvo.ob.entity.LikeMostOption

/**
 * The context resolves string resources for the button and every tile, and onBtnClick is forwarded
 * unchanged, so callers learn that continue was pressed but not which option was chosen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LikeMostScreen(
    modifier: Modifier = Modifier,
    options: List<LikeMostOption>,
    context: Context,
    onBtnClick: () -> Unit
) {


    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.top),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Null means nothing is chosen yet. Tapping a tile replaces the value and tapping it again
        // leaves it selected, so there is no deselect. The value is kept only across
        // recompositions while this Column stays in composition.
        var selected by remember { mutableStateOf<LikeMostOption?>(null) }

        Box(
            modifier = Modifier.weight(1f).fillMaxWidth()
        ) {
            // With adaptive cells the column count is the available width divided by 140dp,
            // rounded down, and the spare width is shared among the columns. For example, a 360dp
            // width minus 20dp of padding gives 340dp, so there are 2 columns of 170dp each.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 140.dp),
                modifier = Modifier.align(Alignment.Center),
                contentPadding = PaddingValues(10.dp)
            ) {
                // Items are addressed by index into options. An empty list yields an empty grid,
                // and the button then stays disabled for good.
                items(
                    count = options.size,
                    itemContent = { index ->

                        val option = options[index]

                        OptionItem(
                            option = option,
                            selected = option == selected,
                            context = context,
                            onClick = { selected = option }
                        )
                    }
                )
            }
        }

        // The button is enabled exactly when some option has been chosen.
        ArrowButton(
            text = context.getString(R.string.ob_btn_continue),
            enabled = selected != null,
            onClick = onBtnClick,
            modifier = Modifier.padding(bottom = AppDimens.bottomPadding)
        )
    }
}

@Composable
fun OptionItem(
    modifier: Modifier = Modifier,
    option: LikeMostOption,
    selected: Boolean,
    context: Context,
    onClick: () -> Unit
) {
    // Анимация цвета фона: при выборе фон меняется на цвет выбранного элемента, иначе на цвет невыбранного
    val bgColor = animateColorAsState(
        targetValue = if (selected) AppColors.selectedBackground else AppColors.unselectedBackground
    )

    // The aspect ratio is width over height, so a 170dp-wide tile is about 187.8dp tall. With
    // indication set to null there is no ripple, and the animated background color is the only
    // visual feedback of a tap.
    Column(
        modifier = modifier
            .aspectRatio(0.9054054f)
            .background(color = bgColor.value, shape = RoundedCornerShape(19.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Иконка, занимающая фиксированное пространство
        Image(
            painter = painterResource(option.imgRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = AppDimens.topPadding)
                .size(53.dp),
            contentScale = ContentScale.Fit
        )
        // Текст, который занимает оставшееся пространство
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The title fills the weighted space left under the fixed 53dp icon and is centred
            // inside it.
            Text(
                text = context.getString(option.titleRes),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = AppDimens.itemPadding,
                        end = AppDimens.itemPadding,
                        top = AppDimens.itemPadding
                    ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
