/*
 * When invoked, sets a shared Language state to the captured Language.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import app.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectChoiceAction extends Lambda implements Function0 {
    public final Language item;
    public final MutableState<Language> selectedItemState;

    public SelectChoiceAction(Language language, MutableState<Language> selectedItemState) {
        super(0);
        this.item = language;
        this.selectedItemState = selectedItemState;
    }

    public final Object invoke() {
        // Always assigns, with no toggle, so repeating the click on the same Language keeps it
        // selected, unlike LikeMostToggleAction.
        this.selectedItemState.setValue(this.item);
        return Unit.INSTANCE;
    }
}
