/*
 * Shows a scrollable onboarding list where the user picks one ObLevel and confirms it. ObLevelList
 * keeps the chosen level in remembered state and draws one ObLevelItem per enum constant. Each
 * item's click writes its level into that state, and the item itself sees the choice only through
 * isSelected. The continue button sits over the bottom of the list, stays disabled until a level
 * is chosen, then passes that level to onBtnClick.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brariro.beelingvo.ob.R
import com.brariro.beelingvo.ob.entity.ObLevel
import app.ui.widgets.ArrowButton
import app.theme.AppColors
import app.theme.AppDimens
import paywall.PaywallColors
import paywall.Spacing

/**
 * Пункт списка уровней: иконка, название и описание уровня.
 */
@Composable
fun ObLevelItem(
    level: ObLevel,
    isSelected: Boolean,
    context: Context,
    onClick: () -> Unit
) {
    val bg: Color = if (isSelected) PaywallColors.tint else AppColors.UnselectedItemBackground

    // Padding comes before clip and background, so the rounded pill is inset from the screen
    // edges. Clickable comes after clip, so its ripple stays inside the pill.
    // RoundedCornerShape(50) means 50 percent, which gives fully rounded ends.
    Row(
        modifier = Modifier
            .heightIn(min = 58.dp)
            .padding(horizontal = AppDimens.ItemStartPadding, vertical = 0.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(bg)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(level.levelImgRes),
            contentDescription = null,
            modifier = Modifier
                .padding(6.dp)
                .size(44.dp)
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = AppDimens.ItemTextStartPadding,
                    end = AppDimens.ItemTextEndPadding
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The 10.sp line height is tighter than the 13.sp and 12.sp fonts. The graphics-layer
            // offsets move only the drawing, not the layout: the title shifts 5dp down and the
            // description 5dp up. This closes the gap between them by 10dp without changing the
            // row's measured height.
            Text(
                text = context.getString(level.levelTitleRes),
                lineHeight = 10.sp,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.graphicsLayer(TitleOffsetDown)
            )
            Text(
                text = context.getString(level.levelDescriptionRes),
                lineHeight = 10.sp,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 12.sp
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.graphicsLayer(DescriptionOffsetUp)
            )
        }
    }
}

/**
 * Список уровней: выбор уровня + кнопка продолжения.
 */
@Composable
fun ObLevelList(
    modifier: Modifier = Modifier,
    context: Context,
    onBtnClick: (ObLevel) -> Unit
) {
    // Null means no level is chosen yet, and this drives the button's enabled flag. The value
    // lasts only while this composable stays in composition.
    var selected by remember { mutableStateOf<ObLevel?>(null) }

    Box(
        modifier = modifier
            .padding(top = Spacing.ListTopPadding)
    ) {
        // Padding is applied after verticalScroll, so the 20dp top gap scrolls together with the
        // items.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Items appear in the enum's declaration order.
            val levels = ObLevel.values().toList()

            for (level in levels) {
                ObLevelItem(
                    level = level,
                    isSelected = selected == level,
                    context = context,
                    onClick = { selected = level }
                )
                Spacer(modifier = Modifier.height(10.dp))
            }

            // This extra 200dp lets the last items scroll up above the button that overlays the
            // list's bottom.
            Spacer(modifier = Modifier.height(200.dp))
        }

        // The button is declared after the Column in the Box, so it is drawn on top of the list
        // and pinned to the bottom center.
        ArrowButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppDimens.buttonBottomPadding),
            text = context.getString(R.string.ob_btn_continue),
            enabled = selected != null,
            onClick = {
                val level = selected ?: return@ArrowButton
                onBtnClick(level)
            }
        )
    }
}
