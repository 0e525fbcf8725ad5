/*
 * Emits a Spacer 20 dp tall as a lazy list item, with no use made of the item scope.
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

public final class LazySpacer20Lambda extends Lambda implements Function3 {
    public static final LazySpacer20Lambda INSTANCE = new LazySpacer20Lambda();

    public LazySpacer20Lambda() {
        super(3);
    }

    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // The body runs unless (changed & 81) is exactly 16 and the composer allows skipping;
        // changed 16 can skip, while changed 48 gives (48 & 81) ^ 16 = 0 as well, and changed 1
        // gives 17 and redraws.
        if (((intValue & 81) ^ 16) != 0 || !composer.getSkipping()) {
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
