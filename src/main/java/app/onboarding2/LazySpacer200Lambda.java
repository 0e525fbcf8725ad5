/*
 * Emits a Spacer 200 dp tall as a lazy list item; the item scope it receives is not used.
 */
package app.onboarding2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LazySpacer200Lambda extends Lambda implements Function3 {
    public static final LazySpacer200Lambda INSTANCE = new LazySpacer200Lambda();

    public LazySpacer200Lambda() {
        super(3);
    }

    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // Skipping needs (changed & 81) to equal exactly 16 and the composer to allow skipping;
        // for example changed 16 gives 16 ^ 16 = 0 and may skip, while changed 17 gives 1 and
        // redraws.
        if (((intValue & 81) ^ 16) != 0 || !composer.getSkipping()) {
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(200)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
