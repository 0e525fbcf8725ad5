/*
 * Holds two composable wrappers used as lazy list item content: one emits a Spacer 20 dp tall and
 * the other a Spacer 200 dp tall.
 */
package app.onboarding2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemSpacers {
    public static final LazyItemSpacers INSTANCE = new LazyItemSpacers();

    /**
     * Built once at class load with its own fixed group key and tracking set to false.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacer20Content = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985530913, false, LazySpacer20Lambda.INSTANCE);

    /**
     * Also built at class load, with a different group key from the 20 dp spacer.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacer200Content = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985530598, false, LazySpacer200Lambda.INSTANCE);
}
