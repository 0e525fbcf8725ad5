/*
 * Shifts a graphics layer vertically by AppDimens.layerOffset, converted to pixels through the
 * layer scope's toPx_0680j_4.
 */
package app.onboarding2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslationYLayer extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller because the block captures nothing.
     */
    public static final TranslationYLayer INSTANCE = new TranslationYLayer();

    public TranslationYLayer() {
        super(1);
    }

    public final Object invoke(Object layerScope) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layerScope;
        AppDimens dimens = AppDimens.INSTANCE;
        scope.setTranslationY(scope.toPx_0680j_4(AppDimens.layerOffset));
        return Unit.INSTANCE;
    }
}
