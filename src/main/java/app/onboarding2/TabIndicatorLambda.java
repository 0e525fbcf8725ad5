/*
 * Fits the shape of tab indicator content, taking the tab positions and a composer, but emits no
 * UI and only returns Unit, so no indicator is drawn.
 */
package app.onboarding2;

import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TabIndicatorLambda extends Lambda implements Function3 {
    public static final TabIndicatorLambda INSTANCE = new TabIndicatorLambda();

    public TabIndicatorLambda() {
        super(3);
    }

    public final Object invoke(Object positions, Object composerArg, Object changed) {
        List<TabPosition> list = (List) positions;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
