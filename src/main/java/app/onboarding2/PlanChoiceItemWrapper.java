/*
 * Given only a composer, calls LanguageSelectorKt.LanguageButton with the Language, selection
 * flag, click callback and flags captured at construction.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlanChoiceItemWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Language item;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final boolean selected;

    public PlanChoiceItemWrapper(Modifier modifier, Language language, boolean selected, Function0<Unit> onClick, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.item = language;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The changed argument is ignored. changedFlags is passed with its lowest bit set, so a
        // stored 4 arrives as 5, and defaultFlags goes through as stored.
        LanguageSelectorKt.LanguageButton(this.modifier, this.item, this.selected, this.onClick, composer, this.changedFlags | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
