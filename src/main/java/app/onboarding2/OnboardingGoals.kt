/*
 * Renders a single-choice onboarding goal picker. GoalList keeps the chosen ObGoal in remembered
 * state and draws one GoalItem row per enum value inside a scrolling column, with a continue
 * button laid over the bottom. Tapping a row toggles its selection. The button is enabled only
 * while a goal is selected, and it hands that goal to onBtnClick. Labels are resolved through the
 * passed Context.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R
import com.brariro.beelingvo.ob.entity.ObGoal
import paywall.PaywallColors
import paywall.Spacing

@Composable
fun GoalItem(
    goal: ObGoal,
    selected: Boolean,
    context: Context,
    onClick: () -> Unit
) {
    // A selected row uses the paywall tint, and every other row shares the unselected background
    // color.
    val bgColor = if (selected) PaywallColors.tint else AppColors.unselectedBackground

    // Padding is applied before clip, so the horizontal inset lies outside the pill. Clip comes
    // before background and clickable, so both the fill and the touch area follow the rounded
    // shape. RoundedCornerShape(50) means 50 percent of the shorter side, which fully rounds the
    // ends of a 58dp row.
    Row(
        modifier = Modifier
            .height(58.dp)
            .padding(horizontal = AppDimens.horizontalPadding, vertical = 0.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(bgColor)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = goal.goalImgRes),
            contentDescription = null,
            modifier = Modifier
                .padding(6.dp)
                .size(44.dp)
        )
        // weight(1f) gives the label all the width left after the 56dp image (44 plus 6 padding on
        // each side), so long text wraps instead of widening the row.
        Text(
            text = context.getString(goal.goalRes),
            modifier = Modifier
                .weight(1f)
                .padding(start = AppDimens.textStartPadding, top = 0.dp, end = AppDimens.textEndPadding, bottom = 0.dp),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun GoalList(modifier: Modifier = Modifier, context: Context, onBtnClick: (ObGoal) -> Unit) {
    val goals = ObGoal.values()

    // A null value means nothing is chosen yet. The state is held by remember, so it survives
    // recomposition but not recreation of the composition.
    val state = remember { mutableStateOf<ObGoal?>(null) }
    val selectedGoal: ObGoal? by state

    Box(modifier = modifier.padding(top = Spacing.topPadding)) {
        // Скроллируемый список
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            goals.map { goal ->
                val isSelected = selectedGoal == goal
                // Keyed on state and goal, the lambda is reused across recompositions. It reads
                // selectedGoal when clicked, so tapping the current goal clears it and tapping
                // another goal replaces it.
                val onClick = remember(state, goal) {
                    { state.value = if (selectedGoal == goal) null else goal }
                }

                GoalItem(goal, isSelected, context, onClick)
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The extra 200dp lets the last rows scroll clear of the overlaid button.
            Spacer(modifier = Modifier.height(200.dp))
        }

        val subscribeEnabled = selectedGoal != null
        ArrowButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppDimens.buttonBottomPadding),
            text = context.getString(R.string.ob_btn_continue),
            enabled = subscribeEnabled,
            onClick = {
                selectedGoal?.let {
                    // With no selection the click does nothing, even if it fires.
                    onBtnClick(it)
                }
            }
        )
    }
}
