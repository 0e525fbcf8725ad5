/*
 * Renders the label of a button inside a RowScope: on each composition it looks up the
 * ob_dialog_activate string through the captured context and emits it as one Text, unless the
 * composer can skip the group.
 */
package app.onboarding2;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.brariro.beelingvo.ob.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateButtonLabel extends Lambda implements Function3 {

    public final Context context;

    public ActivateButtonLabel(Context context) {
        super(3);
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$Button = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 0x51) ^ 0x10) != 0 || !$composer.getSkipping()) {
            String string = context.getString(R.string.ob_dialog_activate);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ob_dialog_activate)");
            // Only the string and the composer carry values here; the modifier is null.
            TextKt.Text_fLXpl1I(string, (Modifier)null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0x40, 0xfffe);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
