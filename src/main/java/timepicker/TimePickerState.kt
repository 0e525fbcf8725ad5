/*
 * Keeps a time picker's values in Compose snapshot state, so composables that read them recompose
 * on change. Only selectedTime and currentScreen can be reassigned.
 */
package timepicker

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.vanpra.composematerialdialogs.datetime.time.ClockScreen
import com.vanpra.composematerialdialogs.datetime.time.TimePickerColors
import java.time.LocalTime

@Stable
class TimePickerState(
    val colors: TimePickerColors,
    selectedTime: LocalTime,
    currentScreen: ClockScreen = ClockScreen.Hour,
    isVisible: Boolean = true,
    timeRange: ClosedRange<LocalTime>,
    is24Hour: Boolean,
) {
    var selectedTime by mutableStateOf(selectedTime)
    var currentScreen by mutableStateOf(currentScreen)
    val timeRange by  mutableStateOf(timeRange)
    /**
     * This is computed from hours only. For example, 09:30 to 17:15 gives 9..17, and the range is
     * empty if the end hour comes before the start hour.
     */
    val hourRange get() = timeRange.start.hour.rangeTo(timeRange.endInclusive.hour)
    val is24Hour by  mutableStateOf(is24Hour)
    val isVisible by  mutableStateOf(isVisible)

}
