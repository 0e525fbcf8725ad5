/*
 * FrameLayout whose popup is inflated once by PopupViewFactory on first access and then reused.
 * Setting text fills the popup's text view and attaches the popup, while setting the margin shifts
 * the img_pipka image sideways and asks for redraw and relayout.
 */
package app.translation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;

import com.jalnenex.books.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

@StabilityInferred(parameters = 0)
public final class TranslationPopupView
        extends FrameLayout {

    public final Lazy popupLazy;

    private View getPopup() {
        return (View) this.popupLazy.getValue();
    }

    public final void setPipkaMargin(float marginStart) {
        ((ImageView) getPopup().findViewById(R.id.img_pipka))
                .setTranslationX(marginStart);
        invalidate();
        requestLayout();
    }

    public final void setText(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        ((TextView) getPopup().findViewById(R.id.tv_popup_translation)).setText(word);
        // A view can have only one parent, so adding the popup again on a later setText would
        // throw; this check makes repeated calls attach it just once.
        if (getPopup().getParent() != this) {
            addView(getPopup());
        }
    }

    public TranslationPopupView(final Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes,
                                int i) {
        // Flag bits 4 and 8 in i replace defStyleAttr and defStyleRes with 0, so i = 12 zeroes
        // both; attrs is not forwarded, and null is passed in its place.
        super(context, null, (i & 4) != 0 ? 0 : defStyleAttr, (i & 8) != 0 ? 0 : defStyleRes);

        this.popupLazy = LazyKt.lazy(new PopupViewFactory(context));
    }
}
