/*
 * Exposes CloseIconLambda, wrapped once as a composable lambda, through a static field and a
 * getter.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposables {
    public static final CloseIconComposables INSTANCE = null;

    /**
     * Created at class load with a fixed group key and tracking set to false.
     */
    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985541674, false, CloseIconLambda.INSTANCE);

    /**
     * Returns the field's current value, so a reassignment of the non-final field is seen by every
     * later caller.
     */
    public static final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
