/*
 * Composable content lambda that places the onboarding screen inside ScreenContainer.Container,
 * using an ObScreenContent for the same fragment as its body.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import layout.ScreenContainer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ObHostContent extends Lambda implements Function2 {
    public final ObFragment host;

    public ObHostContent(ObFragment fragment) {
        super(2);
        this.host = fragment;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the changed-bits argument that Compose passes, then delegates to render.
        return render((Composer) o1, ((Number) o2).intValue());

    }

    public final kotlin.Unit render(Composer composer, int key) {
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((key & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ObScreenContent is built on each composition that is not skipped, but it
            // always targets the same host fragment.
            ScreenContainer.Container(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, -819895002, true, new ObScreenContent(this.host)), composer, 384, 3);
        }
        return Unit.INSTANCE;
    }
}
