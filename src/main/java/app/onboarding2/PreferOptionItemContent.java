/*
 * Calls OptionsPageKt.OptionChip for one PreferOption with the modifier, context, enabled flag,
 * click handler and the two integers captured when it was built; only the composer comes from the
 * caller.
 */
package app.onboarding2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.brariro.beelingvo.ob.entity.PreferOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreferOptionItemContent extends Lambda implements Function2 {

    public final Modifier modifier;

    public final PreferOption option;

    public final Context context;

    public final boolean enabled;

    public final Function0<Unit> onClick;

    public final int changed;

    public final int defaults;

    public PreferOptionItemContent(Modifier modifier, PreferOption option, Context context, boolean enabled, Function0<Unit> onClick, int n, int n2) {
        super(2);
        this.modifier = modifier;
        this.option = option;
        this.context = context;
        this.enabled = enabled;
        this.onClick = onClick;
        changed = n;
        defaults = n2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only bit 0 of changed is set before passing it on, so 6 becomes 7 and 7 stays 7;
        // defaults is passed unchanged.
        OptionsPageKt.OptionChip(modifier, option, context, enabled, onClick, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }

}
