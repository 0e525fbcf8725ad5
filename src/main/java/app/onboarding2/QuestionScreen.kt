/*
 * Shows a fill-in-the-blank question with up to three answer buttons. The first tap locks every
 * option, records the choice, and colours the chosen option and the correct option. After a
 * one-second pause it calls onBtnClick. Selection and enabled state live in remembered state in
 * QuestionContent and are passed down to each OptionButton. OptionButton fades its background
 * between the neutral, correct and incorrect colours.
 */
package app.onboarding2

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import com.brariro.beelingvo.ob.data.entity.Option
import com.brariro.beelingvo.ob.data.entity.Question
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paywall.Spacing

@Composable
fun QuestionContent(
    modifier: Modifier = Modifier,
    question: Question,
    onBtnClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // This is null until the first tap. After that it is never cleared, so the question stays
    // answered for as long as this composition lives.
    var selectedOption: Option? by remember { mutableStateOf(null) }
    // The first tap turns this off, so a second tap cannot change the answer or schedule a second
    // advance.
    var optionsEnabled by remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.screenTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the question text all the height left after the option buttons and
        // bottom spacer, which keeps the buttons near the bottom of the screen.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // The "*" in the question text marks where the blank goes
            val questionText = buildAnnotatedString {
                // For example, "I * coffee" becomes "I ", then a coloured "_____", then " coffee".
                append(question.question.substringBefore("*"))
                withStyle(SpanStyle(color = AppColors.questionBlank)) {
                    append("_____")
                }
                append(question.question.substringAfter("*"))
            }
            Text(
                text = questionText,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = AppDimens.textHorizontalPadding),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5.copy(fontSize = 21.sp)
            )
        }

        // Only the first three options are shown; a question with fewer options shows fewer
        // buttons.
        question.options.take(3).forEach { option ->
            OptionButton(
                modifier = Modifier
                    .width(292.dp)
                    .padding(vertical = AppDimens.optionVerticalPadding),
                option = option,
                // Once any option is picked, the correct one is highlighted too
                selected = selectedOption == option || (selectedOption != null && option.correct),
                enabled = optionsEnabled,
            ) {
                optionsEnabled = false
                selectedOption = option
                // The delay runs in a coroutine, so the click returns at once and the colours can
                // animate during the pause. Because the scope belongs to this composable, the
                // pending advance is dropped if the composable leaves the composition first.
                coroutineScope.launch {
                    DelayedNextPage(onBtnClick)
                }
            }
        }

        Spacer(Modifier.height(AppDimens.bottomSpacerHeight))
    }
}

@Composable
fun OptionButton(
    modifier: Modifier = Modifier,
    option: Option,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // For example, after a wrong tap the tapped option turns incorrectOption and the correct
    // option, also passed as selected, turns correctOption. Untouched wrong options stay
    // optionBackground, and animateColorAsState fades between these colours instead of jumping.
    val backgroundColor: Color by animateColorAsState(
        when {
            selected && option.correct -> AppColors.correctOption
            selected -> AppColors.incorrectOption
            else -> AppColors.optionBackground
        }
    )
    // indication = null removes the press ripple, so the only feedback is the colour change. When
    // enabled is false, taps do nothing.
    Box(
        modifier = modifier
            .height(57.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(9.dp))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = option.option,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * Leaves the answer and the correct option on screen for a moment, then moves on.
 */
suspend fun DelayedNextPage(onBtnClick: () -> Unit) {
    // The pause lasts 1000 ms and runs before the callback, so the colours stay visible before the
    // screen moves on.
    delay(1000)
    onBtnClick()
}
