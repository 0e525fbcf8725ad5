/*
 * Emits a Spacer with zero width and no height set, and skips when the composer allows it.
 */
package app.onboarding2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidthSpacerLambda extends Lambda implements Function2 {
    public static final WidthSpacerLambda INSTANCE = new WidthSpacerLambda();

    public WidthSpacerLambda() {
        super(2);
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Masked by 11 the changed bits must equal exactly 2 to allow skipping; changed 2 may
        // skip, while changed 10 gives (10 & 11) ^ 2 = 8 and redraws.
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(0)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
