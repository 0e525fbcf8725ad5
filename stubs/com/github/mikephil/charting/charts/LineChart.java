// Stand-in for MPAndroidChart's LineChart (the library is served on JitPack only): a plain view
// that keeps the data it is given and draws it as a line over an x axis with labels. Touch,
// scaling and dragging are only remembered; the view does not react to gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Unlike the library, this view draws no legend and no y axes: the legend, both y axes and the x
 * axis position are kept, but onDraw never reads them.
 */
public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private float extraBottomOffset = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Extra space (dp) below the chart. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = dp(offset);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(16f);
        float right = getWidth() - getPaddingRight() - dp(16f);
        float top = getPaddingTop() + dp(24f);
        float bottom = getHeight() - getPaddingBottom() - dp(8f) - extraBottomOffset
                - (xAxis.isEnabled() ? xAxis.getTextSize() + dp(4f) : 0f);
        if (right <= left || bottom <= top) return;

        // The y scale here always starts at 0 and tops out at the largest y, at least 1, and it
        // ignores the y axes' minimum and maximum, which the library would apply.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 1f;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (xAxis.isAxisMinCustom()) minX = xAxis.mAxisMinimum;
        if (xAxis.isAxisMaxCustom()) maxX = xAxis.mAxisMaximum;
        if (minX > maxX) {
            minX = 0f;
            maxX = 1f;
        }
        float rangeX = maxX - minX == 0f ? 1f : maxX - minX;

        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            // Grid lines and labels fall at every step of 1 from minX, whatever granularity is
            // set, where the library picks its label spacing from the range and granularity; for
            // example, minX 0 and maxX 3 give four lines, at 0, 1, 2 and 3.
            for (float x = minX; x <= maxX + 0.001f; x += 1f) {
                float px = left + (x - minX) / rangeX * (right - left);
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setPathEffect(null);
                ValueFormatter formatter = xAxis.getValueFormatter();
                String label = formatter != null ? formatter.getFormattedValue(x) : String.valueOf(x);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(label, px, bottom + xAxis.getTextSize() + dp(2f), paint);
            }
        }

        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                List<Entry> entries = set.getEntries();
                if (entries.isEmpty()) continue;
                Path line = new Path();
                for (int i = 0; i < entries.size(); i++) {
                    float px = left + (entries.get(i).getX() - minX) / rangeX * (right - left);
                    float py = bottom - entries.get(i).getY() / maxY * (bottom - top);
                    if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
                }
                if (set.isDrawFilledEnabled()) {
                    Path fill = new Path(line);
                    fill.lineTo(left + (entries.get(entries.size() - 1).getX() - minX) / rangeX * (right - left), bottom);
                    fill.lineTo(left + (entries.get(0).getX() - minX) / rangeX * (right - left), bottom);
                    fill.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
                    canvas.drawPath(fill, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth());
                canvas.drawPath(line, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(set.getValueTextSize());
                for (Entry e : entries) {
                    float px = left + (e.getX() - minX) / rangeX * (right - left);
                    float py = bottom - e.getY() / maxY * (bottom - top);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, set.getCircleRadius(), paint);
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px, py, set.getCircleHoleRadius(), paint);
                    ValueFormatter formatter = set.getValueFormatter();
                    paint.setColor(set.getColor());
                    canvas.drawText(formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY()),
                            px, py - set.getCircleRadius() - dp(4f), paint);
                }
            }
        }

        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom() - dp(2f), paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
