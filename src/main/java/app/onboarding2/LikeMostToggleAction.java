/*
 * When invoked, toggles one captured LikeMostOption in a shared selection state.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import com.brariro.beelingvo.ob.entity.LikeMostOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LikeMostToggleAction extends Lambda implements Function0 {
    public final LikeMostOption option;
    public final MutableState<LikeMostOption> selectedState;

    public LikeMostToggleAction(LikeMostOption likeMostOption, MutableState<LikeMostOption> selectedState) {
        super(0);
        this.option = likeMostOption;
        this.selectedState = selectedState;
    }

    public final Object invoke() {
        // The comparison is by identity: with options A and B, a tap on B while A is set replaces
        // A with B, and a second tap on B sets the state to null.
        MutableState<LikeMostOption> state = this.selectedState;
        // Tapping the already selected option clears the selection
        state.setValue(state.getValue() == this.option ? null : this.option);
        return Unit.INSTANCE;
    }
}
