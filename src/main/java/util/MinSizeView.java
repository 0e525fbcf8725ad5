/*
 * Measures to its suggested minimum width and height, never below zero, resolved against the
 * parent's measure specs with no child state.
 */
package util;

import android.content.Context;
import android.view.View;

public class MinSizeView extends View {

    public MinSizeView(Context context) {
        super(context);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSizeAndState(Math.max(0, getSuggestedMinimumWidth()), widthMeasureSpec, 0),
                resolveSizeAndState(Math.max(0, getSuggestedMinimumHeight()), heightMeasureSpec, 0));
    }
}
