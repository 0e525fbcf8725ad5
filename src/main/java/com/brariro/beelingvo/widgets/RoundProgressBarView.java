/*
 * Draws a pill-shaped bar whose fill grows from the left edge, or from the bottom when vertical,
 * in proportion to a percentage, with an optional percent label. onLayout sets backgroundRect to
 * the whole view and cornerRadius to half the short side, and drawing depends on both. onDraw
 * recomputes progressRect and progressRadius from them on every frame. Each setter only stores its
 * value and invalidates.
 */
package com.brariro.beelingvo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.brariro.beelingvo.R;

/**
 * A Rounded Progress bar
 */
public final class RoundProgressBarView extends View {

    public RoundProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by their index within the styleable, so these numbers must match its
        // declared order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarView);

        backgroundPaint.setColor(typedArray.getColor(3, 0xFF0000FF));
        progressPaint.setColor(typedArray.getColor(5, 0xFF00FF00));
        this.setProgressPercent(typedArray.getInt(4, 0));

        textPaint.setColor(typedArray.getColor(6, 0xFFFFFFFF));
        // The fallback of 12 is in raw pixels, because getDimension returns pixels.
        textPaint.setTextSize(typedArray.getDimension(7, 12));
        this.setShowProgressPercent(typedArray.getBoolean(1, false));

        int fontResourceId = typedArray.getResourceId(0, -1);
        if(fontResourceId != -1) textPaint.setTypeface(ResourcesCompat.getFont(context, fontResourceId));

        this.setVertical(typedArray.getBoolean(2, false));

        typedArray.recycle();
    }

    // Paints
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF progressRect = new RectF();
    /**
     * Set on every draw. It drops below cornerRadius when the fill is shorter than the bar's
     * rounded end.
     */
    public float progressRadius;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF backgroundRect = new RectF();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();

    // Values
    public int progressPercent = 0;
    /**
     * Half the view's short side, set only in onLayout, so both ends of the background are full
     * semicircles.
     */
    public float cornerRadius;
    public boolean showProgressPercent = false;
    public boolean vertical = false;

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Draw background
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        // Draw Progress
        if(vertical) {
            // For example, a 200-pixel-tall bar at 40 percent fills 80 pixels up from the bottom.
            float fillHeight  = ((progressPercent /100f) * backgroundRect.height());
            // Swap value depending on which boundary will be drawn to first
            if(fillHeight > cornerRadius) {
                progressRadius = cornerRadius;
                progressRect.set(backgroundRect.left, backgroundRect.bottom - fillHeight, backgroundRect.right, backgroundRect.bottom);
            }else {
                // When the fill is no longer than the end radius, the bar narrows to twice the
                // fill and is centred so the small fill stays rounded. A 20-pixel-wide bar with 6
                // pixels of fill gives a 12 by 6 rect with radius 6.
                progressRadius = fillHeight;
                progressRect.set(backgroundRect.centerX() - progressRadius,
                        backgroundRect.bottom - fillHeight,
                        backgroundRect.centerX() + progressRadius,
                        backgroundRect.bottom);
            }
        }else {
            // The fill width serves directly as the right edge, which holds because backgroundRect
            // always starts at x 0.
            float fillWidth = ((progressPercent /100f) * backgroundRect.width());
            progressRect.right = fillWidth;
            // Swap value depending on which boundary will be drawn to first
            if(fillWidth > cornerRadius) {
                progressRadius = cornerRadius;
                progressRect.set(backgroundRect.left, backgroundRect.top, fillWidth, backgroundRect.bottom);
            }else {
                progressRadius = fillWidth;
                progressRect.set(backgroundRect.left,
                        backgroundRect.centerY() - progressRadius,
                        fillWidth,
                        backgroundRect.centerY() + progressRadius);
            }
        }
        canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint);
        // Draw text
        if(showProgressPercent) {
            String progressText = progressPercent + "%";
            textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
            // The label starts one corner radius in from the left so it clears the rounded end.
            // Adding half its height to the centre line centres it vertically.
            canvas.drawText(progressText, backgroundRect.left + cornerRadius, backgroundRect.centerY() + textBounds.height() /2f, textPaint);
        }
    }

    public int getProgressPercent() { return this.progressPercent; }

    public boolean getShowProgressPercent() { return this.showProgressPercent; }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This reads vertical as of the current layout pass, so the radius follows an orientation
        // change only after the next layout.
        cornerRadius = (vertical ? getWidth() : getHeight()) /2f;
        backgroundRect.set(0, 0, getWidth(), getHeight());
    }

    public void setProgressPercent(int progress) {
        // Values above 100 become 100, so the fill never runs past the bar's end.
        this.progressPercent = progress <= 100 ? progress : 100;
        this.invalidate();
    }

    public void setShowProgressPercent(boolean show) {
        this.showProgressPercent = show;
        this.invalidate();
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        this.invalidate();
    }
}
