/*
 * Calls PurchasePaywall.BenefitRow with the captured modifier and text, the composer given at call
 * time, and the captured integer with bit 0 set.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleTextContent extends Lambda implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final int changed;

    public TitleTextContent(Modifier modifier, String str, int n) {
        super(2);
        this.modifier = modifier;
        text = str;
        changed = n;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // For example changed 4 is passed as 5, while 5 stays 5.
        PurchasePaywall.BenefitRow(modifier, text, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
