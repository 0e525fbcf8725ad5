/*
 * Draws one item of a lazy list of LikeMostOption values for the given index. It takes the option
 * at that index, marks it selected when the shared selectedState holds it, and passes it to
 * LikeMostScreenKt.OptionItem with 10 dp padding. The click callback is a LikeMostToggleAction
 * kept with remember, so each item reuses it until selectedState or the option changes.
 */
package app.onboarding2;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.brariro.beelingvo.ob.entity.LikeMostOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LikeMostItemsContent extends Lambda implements Function4 {
    public final Context context;
    /**
     * Looked up with the raw lazy index, so it must have an element for every index the list
     * requests, or get throws IndexOutOfBoundsException.
     */
    public final List options;
    public final MutableState selectedState;

    public LikeMostItemsContent(List list, Context context, MutableState selectedState) {
        super(4);
        this.options = list;
        this.context = context;
        this.selectedState = selectedState;
    }

    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int invocationKey = ComposerKt.invocationKey;
        // A changed scope or index adds 4 or 32, an unchanged one adds 2 or 16, and these bits are
        // worked out only when the caller left them zero.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(lazyItemScope) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With dirty 146 (2 | 16 | 128), (146 & 731) ^ 146 = 0, so the whole item is skipped if
        // the composer allows skipping.
        if (((dirty & 731) ^ 146) != 0 || !composer.getSkipping()) {
            Object item = this.options.get(index);
            int optionDirty = dirty & 14;
            LikeMostOption likeMostOption = (LikeMostOption) item;
            if ((optionDirty & 112) == 0) {
                optionDirty |= composer.changed(likeMostOption) ? 32 : 16;
            }
            if (((optionDirty & 721) ^ 144) != 0 || !composer.getSkipping()) {
                // Compares by identity, so only the very option object held in selectedState
                // counts as selected.
                boolean selected = likeMostOption == this.selectedState.getValue();
                Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10));
                Context itemContext = this.context;
                int optionFlags = optionDirty & 112;
                composer.startReplaceableGroup(-3686552);
                boolean invalid = false | composer.changed(this.selectedState) | composer.changed(likeMostOption);
                Object rememberedValue = composer.rememberedValue();
                // A new toggle action is stored when either input changed or nothing is remembered
                // yet, which the Empty marker signals on first composition.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LikeMostToggleAction(likeMostOption, this.selectedState);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                LikeMostScreenKt.OptionItem(modifier, likeMostOption, selected, itemContext, (Function0) rememberedValue, composer, optionFlags | 4102, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
