// Stand-in for MPAndroidChart's ComponentBase (the library is served on JitPack only): whether a
// chart part is drawn, and the size (px) and colour of its text.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = dpToPx(10f);
    protected int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** The size is in dp, kept within 6..24 and stored in pixels. */
    public void setTextSize(float size) {
        if (size > 24f) size = 24f;
        if (size < 6f) size = 6f;
        mTextSize = dpToPx(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
