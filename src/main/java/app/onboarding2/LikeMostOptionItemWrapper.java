/*
 * Given only a composer, calls LikeMostScreenKt.OptionItem again with the modifier, option,
 * selection flag, context, click callback and flags it captured at construction.
 */
package app.onboarding2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.brariro.beelingvo.ob.entity.LikeMostOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LikeMostOptionItemWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final Context context;
    public final int defaultFlags;
    public final Function0<Unit> onClick;
    public final LikeMostOption option;
    public final Modifier modifier;
    public final boolean selected;

    public LikeMostOptionItemWrapper(Modifier modifier, LikeMostOption likeMostOption, boolean selected, Context context, Function0<Unit> onClick, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.option = likeMostOption;
        this.selected = selected;
        this.context = context;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The incoming changed value is read and discarded. The stored changedFlags gets its
        // lowest bit set with | 1 before being passed on, so a stored 6 arrives as 7, and
        // defaultFlags goes through unchanged.
        LikeMostScreenKt.OptionItem(this.modifier, this.option, this.selected, this.context, this.onClick, composer, this.changedFlags | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
