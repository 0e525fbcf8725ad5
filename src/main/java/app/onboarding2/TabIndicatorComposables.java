/*
 * Holds two composable wrappers built once at class load: tab indicator content backed by
 * TabIndicatorLambda and spacer content backed by WidthSpacerLambda.
 */
package app.onboarding2;

import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabIndicatorComposables {
    public static final TabIndicatorComposables INSTANCE = new TabIndicatorComposables();

    /**
     * Receives the list of TabPosition values, but the wrapped lambda emits nothing for them.
     */
    public static Function3<List<TabPosition>, Composer, Integer, Unit> tabIndicatorContent = (Function3<List<TabPosition>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985537352, false, TabIndicatorLambda.INSTANCE);

    /**
     * Wraps a Spacer of zero width.
     */
    public static Function2<Composer, Integer, Unit> spacerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985536570, false, WidthSpacerLambda.INSTANCE);
}
