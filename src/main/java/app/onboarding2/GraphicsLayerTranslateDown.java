/*
 * Shifts a graphics layer downward by a fixed 5 dp, converted to pixels with the layer's density;
 * one shared INSTANCE serves every use since the lambda captures nothing.
 */
package app.onboarding2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerTranslateDown extends Lambda implements Function1 {

    public static final GraphicsLayerTranslateDown INSTANCE = new GraphicsLayerTranslateDown();

    public GraphicsLayerTranslateDown() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsLayerScope os = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(os, "$this$graphicsLayer");
        // At density 2.0 this gives a translation of 10 px; positive Y moves content down.
        os.setTranslationY(os.toPx_0680j_4(Dp.constructor_impl(5)));
        return Unit.INSTANCE;
    }
}
