/*
 * Sets a LinearLayout's divider drawable in one of three ways. A supplied GradientDrawable is
 * resized to dividerWidth by 0 and given the corner radius, while any other supplied drawable is
 * used as is. Null builds a new rectangle filled with dividerColor.
 */
package util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class DividerUtils {

    public static void applyDividerDrawable(LinearLayout linearLayout,
                                            int dividerColor, int radius, int dividerWidth,
                                            Drawable maybeRound) {
        GradientDrawable gradientDrawable = null;
        if (maybeRound != null) {
            if (maybeRound instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) maybeRound;
                // The supplied GradientDrawable is changed in place, so other holders of the same
                // object see the new size and radius.
                gradientDrawable.setSize(dividerWidth, 0);
                gradientDrawable.setCornerRadius(radius);
            } else {
                linearLayout.setDividerDrawable(maybeRound);
                return;
            }
        } else {
            // Giving both gradient stops dividerColor produces a solid fill.
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[] { dividerColor, dividerColor });
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setSize(dividerWidth, 0);
        }
        linearLayout.setDividerDrawable(gradientDrawable);
    }

}
