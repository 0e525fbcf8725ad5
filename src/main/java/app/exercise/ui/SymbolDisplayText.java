/*
 * Maps a SymbolItem to the text it shows, as a reusable one-argument Kotlin function: an unknown
 * item gives its displayText, and any other item gives its character.
 */
package app.exercise.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SymbolDisplayText extends Lambda implements Function1 {
    public static final SymbolDisplayText instance = new SymbolDisplayText();

    @Override
    public Object invoke(Object var1) {
        SymbolAdapter.SymbolItem it = (SymbolAdapter.SymbolItem) var1;
        return it.isUnknown ? it.displayText : it.character;
    }

    public SymbolDisplayText() {
        super(1);
    }
}
