// Stand-in for MPAndroidChart's LineDataSet (the library is served on JitPack only): the points of
// one line and how they are drawn. Sizes are given in dp and kept in pixels, as the library does.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private final List<Integer> circleColors = new ArrayList<>();
    private float lineWidth = dpToPx(2.5f);
    private float valueTextSize = dpToPx(17f);
    private float circleRadius = dpToPx(8f);
    private float circleHoleRadius = dpToPx(4f);
    private ValueFormatter valueFormatter;
    private boolean drawFilled = false;
    private int fillColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
        circleColors.add(0xFF8CEAFF);
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Width in dp, kept within 0..10. */
    public void setLineWidth(float width) {
        if (width < 0f) width = 0f;
        if (width > 10f) width = 10f;
        lineWidth = dpToPx(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setValueTextSize(float size) {
        valueTextSize = dpToPx(size);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            circleRadius = dpToPx(radius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 1");
        }
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleHoleRadius(float holeRadius) {
        if (holeRadius >= 0.5f) {
            circleHoleRadius = dpToPx(holeRadius);
        } else {
            Log.e("LineDataSet", "Circle radius cannot be < 0.5");
        }
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    /** The line gets this one colour. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public int getColor() {
        return colors.get(0);
    }

    /** Every point gets this one colour. */
    public void setCircleColor(int color) {
        circleColors.clear();
        circleColors.add(color);
    }

    public int getCircleColor() {
        return circleColors.get(0);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Gives null when no formatter was set, unlike the library, whose getter hands back its
     * default value formatter; LineChart then prints values with String.valueOf.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    private static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
