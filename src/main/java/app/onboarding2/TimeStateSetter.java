/*
 * Stores a given LocalTime in a shared state, without the page scroll that TimeChangeHandler adds.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import j$.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeStateSetter extends Lambda implements Function1 {
    public final MutableState<LocalTime> timeState;

    public TimeStateSetter(MutableState<LocalTime> timeState) {
        super(1);
        this.timeState = timeState;
    }

    public final Object invoke(Object value) {
        LocalTime localTime = (LocalTime) value;
        // A null value passes the cast and is stored unchanged.
        this.timeState.setValue(localTime);
        return Unit.INSTANCE;
    }
}
