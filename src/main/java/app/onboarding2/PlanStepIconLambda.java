/*
 * Draws the plan step drawable as a 17 dp square Image with no content description, inside an
 * AnimatedVisibilityScope that it does not use.
 */
package app.onboarding2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.brariro.beelingvo.ob.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PlanStepIconLambda extends Lambda implements Function3 {
    public static final PlanStepIconLambda INSTANCE = new PlanStepIconLambda();

    public PlanStepIconLambda() {
        super(3);
    }

    public final Object invoke(Object scope, Object composerArg, Object changed) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // No skip check guards this call, so the Image is emitted on every invocation whatever
        // changed value arrives; that value is read only to be discarded.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_ob_plan_step, composer, 0), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(17)), (Alignment) null, null, 0.0f, null, composer, 440, 120);
        return Unit.INSTANCE;
    }
}
