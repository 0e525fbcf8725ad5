/*
 * Draws the close icon drawable as an Image with no content description and a plain Modifier.
 */
package app.onboarding2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.brariro.beelingvo.ob.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CloseIconLambda extends Lambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
        super(2);
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the changed bits masked by 11 equal exactly 2 and the
        // composer allows skipping; for example changed 2 gives (2 & 11) ^ 2 = 0 and may skip,
        // while changed 3 gives 1 and always draws.
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_close_selling_slide, composer, 0), (String) null, Modifier.Companion, (Alignment) null, null, 0.0f, null, composer, 440, 120);
        } else {
            // Skipping keeps the Image emitted last time instead of running the body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
