package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.TwoArgLambda;

import layout.ScreenContainer;

import lc.l_2;

import runtime.UnitValue;

public final class ObHostContent extends l_2 implements TwoArgLambda {
    public final ObFragment host;

    public ObHostContent(ObFragment fragment) {
        super(2);
        this.host = fragment;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return render((Composer) o1, ((Number) o2).intValue());

    }

    public final UnitValue render(Composer composer, int key) {
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((key & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ScreenContainer receives ObScreenContent as its content.
            ScreenContainer.Container(false, false, (TwoArgLambda) ComposableLambdaKt.composableLambda(composer, -819895002, true, new ObScreenContent(this.host)), composer, 384, 3);
        }
        return UnitValue.VALUE;
    }
}
