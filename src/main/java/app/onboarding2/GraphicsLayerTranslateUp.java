/*
 * Lifts a graphics layer upward by AppDimens.translateUpDistance, held as a stateless shared
 * INSTANCE.
 */
package app.onboarding2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerTranslateUp extends Lambda implements Function1 {

    public static final GraphicsLayerTranslateUp INSTANCE = new GraphicsLayerTranslateUp();

    public GraphicsLayerTranslateUp() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        AppDimens dimens = AppDimens.INSTANCE;
        // The distance is converted to pixels with the scope's density and negated, since negative
        // Y moves up; for example 8 dp at density 3.0 gives -24 px.
        scope.setTranslationY(-scope.toPx_0680j_4(AppDimens.translateUpDistance));
        return Unit.INSTANCE;
    }
}
