/*
 * Renders the ob_dialog_cancel string, resolved through the captured context, as the single Text
 * content of a RowScope button, and otherwise tells the composer to skip to the end of its group.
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

public final class CancelButtonLabel extends Lambda implements Function3 {

    public final Context context;

    public CancelButtonLabel(Context context) {
        super(3);
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String str;
        RowScope $this$Button = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // A null receiver scope fails here, before any string is looked up.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping.
        if ((($changed & 0x51) ^ 0x10) != 0 || !$composer.getSkipping()) {
            str = context.getString(R.string.ob_dialog_cancel);
            // The lookup repeats on each composition that is not skipped; nothing is cached in the
            // field.
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.ob_dialog_cancel)");
            TextKt.Text_fLXpl1I(str, (Modifier)null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 64, 65534);
        } else {
            // Taken only when the masked bits equal 0x10 and the composer reports that it may
            // skip.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
