/*
 * Wraps PlanStepIconLambda once as composable content for an AnimatedVisibilityScope, exposed
 * through a static field.
 */
package app.onboarding2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedIconComposables {
    public static final AnimatedIconComposables INSTANCE = null;

    /**
     * Built at class load with a fixed group key and tracking set to false; the field is not
     * final, so callers read whatever it currently holds.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> planStepIconContent = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985536150, false, PlanStepIconLambda.INSTANCE);
}
