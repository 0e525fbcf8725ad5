/*
 * Zero-argument function that inflates the translation popup layout from the stored context with
 * no parent, so each invoke returns a new, unattached view; TranslationPopupView uses it as a lazy
 * initializer.
 */
package app.translation;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PopupViewFactory
        extends Lambda
        implements Function0 {

    public final Context context;

    @Override // kc.Function0
    public final Object invoke() {
        return FrameLayout.inflate(context,
                com.jalnenex.books.R.layout.layout_translation_popup,
                null);
    }

    public PopupViewFactory(Context context) {
        super(0);
        this.context = context;
    }
}
