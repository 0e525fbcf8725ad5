/*
 * Shows a scrollable, wrapping set of selectable option chips above a continue button, and keeps
 * the selection as local Compose state. OptionsPage holds the selected list. It gives each chip
 * its selected flag and a click lambda that calls toggle, which sets a new list so the page
 * recomposes. OptionChip animates its background between two colours based on that flag. The
 * continue button is enabled only when at least three options are selected, and the selection
 * itself is not passed to onBtnClick.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brariro.beelingvo.ob.R
import com.brariro.beelingvo.ob.entity.PreferOption
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import app.ui.widgets.ArrowButton
import app.theme.AppColors
import app.theme.AppDimens
import paywall.Spacing

@Composable
fun OptionsPage(
    modifier: Modifier = Modifier,
    options: List<PreferOption>,
    context: Context,
    onBtnClick: () -> Unit
) {
    // The selection is remembered per composition, so it resets if the page leaves composition. It
    // starts empty, so the button starts disabled.
    val selectedOptions = remember { mutableStateOf(listOf<PreferOption>()) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f gives the chip area the remaining height, which keeps the button pinned below
        // it.
        Box(modifier = Modifier.weight(1f)) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 0.dp, vertical = 20.dp)
                    .padding(start = 30.dp, end = AppDimens.gap),
                mainAxisSize = SizeMode.Wrap,
                mainAxisSpacing = 10.dp,
                crossAxisSpacing = 10.dp
            ) {
                options.forEach { option ->
                    val isSelected = selectedOptions.value.contains(option)
                    OptionChip(
                        option = option,
                        context = context,
                        isSelected = isSelected,
                        onClick = { option.toggle(selectedOptions) }
                    )
                }
                // Trailing space after the options
                Spacer(Modifier.height(200.dp))
            }
        }
        ArrowButton(
            Modifier.padding(bottom = AppDimens.gap),
            text = context.getString(R.string.ob_btn_continue),
            enabled = selectedOptions.value.size >= 3,
            onClick = onBtnClick,
        )
    }
}

@Composable
fun OptionChip(
    modifier: Modifier = Modifier,
    option: PreferOption,
    context: Context,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val bgColor by animateColorAsState(
        targetValue = if (isSelected) AppColors.selected else AppColors.unselected,
    )
    Row(
        modifier = modifier
            .height(38.dp)
            .widthIn(min = 76.dp)
            .background(bgColor, RoundedCornerShape(8.5.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = AppDimens.chipPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the text next to it carries the meaning.
        Image(
            painter = painterResource(option.icon),
            contentDescription = null,
        )
        Text(
            text = context.getString(option.description),
            modifier = Modifier.padding(start = AppDimens.textStart),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Sets a new list instead of editing the old one, so the state's value changes and its readers
 * recompose.
 */
private fun PreferOption.toggle(
    selectedOptions: MutableState<List<PreferOption>>
) {
    val selected = selectedOptions.value
    selectedOptions.value =
        if (selected.contains(this)) {
            // Removes the first equal element. Adding appends to the end, so the list keeps the
            // order of clicks.
            selected - this
        } else {
            selected + this
        }
}
