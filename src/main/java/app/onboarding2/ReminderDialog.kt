/*
 * Shows a reminder-time screen in Compose: a large hour and minute readout with a Continue button
 * below it. A single remembered LocalTime state holds the time. The time picker dialog writes into
 * that state, the readout reads from it, and the Continue button passes it to the caller. Tapping
 * the readout opens the dialog, which is built on every composition but shown only after show() is
 * called.
 */
package app.onboarding2

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.time.timepicker
import paywall.Spacing
import java.time.LocalTime

/**
 * The caller gets the chosen time only through onBtnClick. No value is reported while the user is
 * still picking.
 */
@SuppressLint("NewApi")
@Composable
fun ReminderPicker(
    modifier: Modifier = Modifier,
    context: Context,
    onBtnClick: (LocalTime) -> Unit,
) {
    // The dialog is remembered, so show() in the click handler and build() below act on the same
    // instance across recompositions.
    val dialogState = remember { MaterialDialog() }
    val state = remember {
        // The default is 19:00. Because this uses remember and not rememberSaveable, the chosen
        // time is lost on a configuration change.
        mutableStateOf(LocalTime.of(19, 0))
    }
    val modifier1 = modifier
    val modifier2 = modifier1.fillMaxSize()
    // Together with indication = null on the row, this makes a tap open the dialog without a
    // ripple effect.
    val interactionSource = remember {
        MutableInteractionSource()

    }

    Column(
        modifier = modifier2
            .padding(top = Spacing.contentTop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) gives this box all the height the button does not use, so the readout is
        // centred in that space and the button stays at the bottom.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        dialogState.show()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Reading state here makes the row recompose whenever the picker changes the time.
                TimeDigitBox(value = currentTime(state).hour)
                Spacer(modifier = Modifier.width(10.dp))
                TimeDigitBox(value = currentTime(state).minute)
            }
        }

        // With no interaction, this sends 19:00.
        ArrowButton(
            modifier = Modifier.padding(bottom = AppDimens.continueBottomPadding),
            text = context.getString(R.string.ob_btn_continue),
            onClick = {
                onBtnClick(state.value)
            }
        )
    }

    val selectBtnStyle = MaterialTheme.typography.body1
        .copy(
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.25.sp,
            baselineShift = BaselineShift.Superscript)

    // This only declares the dialog's content and buttons. Nothing appears until
    // dialogState.show() runs.
    dialogState.build(
        buttons = {
            positiveButton(
                textStyle = selectBtnStyle,
                res = android.R.string.ok,
            )
            negativeButton(
                textStyle = selectBtnStyle,
                res = android.R.string.cancel,
            )
        }
    ) {
        // Every time the picker reports is written straight into state, which updates both the
        // readout and what Continue will return.
        timepicker(
            initialTime = state.value,
            title = " ",
            onTimeChange = { state.value = it },
        )
    }
}

@Composable
fun TimeDigitBox(modifier: Modifier = Modifier, value: Int) {
    Box(modifier = modifier
        .sizeIn(minWidth = 83.dp, minHeight = 54.dp)
        .background(color = AppColors.digitBackground, shape = RoundedCornerShape(9.dp))
    ) {
        val valueText = value.run {
            // Pads single digits to two characters, so 7 becomes "07" and 19 stays "19".
            if (value < 10) {
                "0$value"
            } else {
                "$value"
            }
        }.toString()
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = valueText,
            style = MaterialTheme.typography.h4
        )
    }
}

/**
 * Returns the state's current value. Calling it during composition subscribes the caller to
 * changes.
 */
fun currentTime(state: MutableState<LocalTime> ): LocalTime = state.value
