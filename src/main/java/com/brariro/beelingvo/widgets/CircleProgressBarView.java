package com.brariro.beelingvo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.brariro.beelingvo.R;


/**
 * Draws a full background ring and a progress arc over it, starting at the top and running
 * clockwise, with an optional label centred in the view.
 */
public final class CircleProgressBarView extends View {

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The 64dp minimum feeds View's suggested minimum size, so wrap_content does not measure
        // to zero.
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        setMinimumWidth(minSize);
        setMinimumHeight(minSize);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);

        // Styleable indexes are positions in the R.styleable.CircleProgressBarView array, so they
        // must match that array's attribute order.
        progressPaint.setColor(typedArray.getColor(5, 0xFF00FF00));
        backgroundPaint.setColor(typedArray.getColor(0, 0xFF000000));
        float strokeWidth = typedArray.getDimension(9, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        // A stroke is centred on its path, so shapes are inset by half its width to stay inside
        // the view. For example, 4dp at density 2 is 8px, an inset of 4px.
        halfStrokeWidth = strokeWidth / 2f;
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        textPaint.setColor(typedArray.getColor(6, 0xFF000000));
        textPaint.setTextSize(typedArray.getDimension(7, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        // Font loading is skipped in the layout editor preview, so the default typeface is used
        // there.
        if (!isInEditMode()) {
            int fontResourceId = typedArray.getResourceId(1, -1);
            if (fontResourceId != -1)
                textPaint.setTypeface(ResourcesCompat.getFont(context, fontResourceId));
        }
        // Field initializers have already run, so maxProgress is 100 here and an XML progress
        // above 100 is clamped to 100.
        this.setProgress(typedArray.getInt(4, 0));
        this.setInvertProgress(typedArray.getBoolean(2, false));
        // The int is used as an ordinal. A value outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        this.setLabelType(LabelType.values()[typedArray.getInt(8, LabelType.NONE.ordinal())]);
        String label = typedArray.getString(3);
        this.setLabel(label != null ? label : "");
        typedArray.recycle();
    }

    /**
     * The order must stay in step with the integers of the labelType attribute read in the
     * constructor.
     */
    public enum LabelType {NONE, PROGRESS, LABEL}


    // Paints
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF(); // Arc bounding box
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect(); // Label text bounding box

    public final float halfStrokeWidth; // Half of the stroke width

    public int progress = 0; // Current progress value
    public int maxProgress = 100; // Maximum progress value
    public boolean invertProgress = false; // Whether to invert the progress display
    public @NonNull LabelType labelType = LabelType.NONE;
    public @NonNull String label = "";

    // Event onDraw method
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Draw the background arc
        canvas.drawCircle(getCenterX(), getCenterY(), getRadius() - halfStrokeWidth, backgroundPaint);

        // Draw the progress arc
        float sweepAngle;
        // With maxProgress 100 and progress 25, the step is 3.6°. The sweep is 90°, or 270° when
        // inverted.
        if (invertProgress) // Inverted: draw the remaining part instead of the progress
            sweepAngle = getStepProgress() * (maxProgress - progress);
        else
            sweepAngle = getStepProgress() * progress;
        // Angle 270 is twelve o'clock because angles run clockwise from three o'clock. arcBounds
        // is only updated in onLayout.
        canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);

        // Draw the label
        if(labelType != LabelType.NONE) {
            // The default branch covers NONE, which the surrounding if has already excluded.
            String text = switch (labelType) { // I don't like the assignment, but I like the check comprehensiveness
                case PROGRESS -> String.valueOf(progress);
                case LABEL -> label;
                default -> "";
            };
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // drawText takes a baseline, so adding half the text height puts the glyphs around the
            // vertical centre.
            canvas.drawText(text, ((float)getWidth()-textBounds.width())/2f, ((float)(getHeight())+textBounds.height())/2f, textPaint);
        }
    }

    // Geometry helpers
    private float getCenterX() {return getWidth() /2f;}
    private float getCenterY() {return getHeight() /2f;}
    private float getRadius() {return (float) Math.min(getWidth(), getHeight()) /2f;}
    /**
     * Degrees per progress unit, for example 360 / 100 = 3.6. This is float division, so
     * maxProgress 0 gives Infinity rather than an exception.
     */
    private float getStepProgress() {return 360f / maxProgress;}

    /**
     * Get the current progress value.
     * @return The current progress value, not greater than maxProgress.
     */
    public int getProgress() {
        return this.progress;
    }

    /**
     * Get the maximum progress value.
     * @return The maximum progress value.
     */
    public int getMaxProgress() {
        return this.maxProgress;
    }

    /**
     * Get whether the progress display is inverted.
     * @return True if the progress display is inverted, false otherwise.
     */
    public boolean getInvertProgress() {
        return this.invertProgress;
    }

    /**
     * Get the label type.
     * @return The label type.
     */
    public LabelType getLabelType() {
        return labelType;
    }

    /**
     * Get the label.
     * @return The label.
     */
    public String getLabel() {
        return label;
    }

    // Event onLayout method
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float radius = getRadius();
        float centerX = getCenterX();
        float centerY = getCenterY();
        // This is the same inset as the background circle's radius, so the arc lies exactly over
        // the ring.
        arcBounds.set(centerX - radius + halfStrokeWidth, centerY - radius + halfStrokeWidth, centerX + radius - halfStrokeWidth, centerY + radius - halfStrokeWidth);
    }

    /**
     * Set whether to invert the progress display.
     * @param invertProgress True to invert the progress display, false otherwise.
     */
    public void setInvertProgress(boolean invertProgress) {
        this.invertProgress = invertProgress;
        this.invalidate();
    }

    /**
     * Set the label type.
     * @param labelType The label type.
     */
    public void setLabelType(@NonNull LabelType labelType) {
        this.labelType = labelType;
        this.invalidate();
    }

    /**
     * Set the label.
     * @param label The label.
     */
    public void setLabel(@NonNull String label) {
        this.label = label;
        this.invalidate();
    }


    /**
     * Set the current progress value.
     * @param newProgress The progress value; values above maxProgress are clamped to maxProgress.
     */
    public void setProgress(int newProgress) {
        // Only the upper bound is clamped; negative values are stored unchanged.
        progress = newProgress > maxProgress ? maxProgress : newProgress;
        this.invalidate();
    }

    /**
     * Set the maximum progress value.
     * @param maxProgress The maximum progress value to set.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // Lowering the maximum pulls progress down through setProgress, which keeps progress ≤
        // maxProgress.
        if(progress > maxProgress) this.setProgress(maxProgress); // If the current progress value is greater than the new maximum progress value, set it to the new maximum progress value
        this.invalidate();
    }
}
