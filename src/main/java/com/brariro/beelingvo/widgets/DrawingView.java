package com.brariro.beelingvo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brariro.beelingvo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one or more strokes. After 1s with no new touch-down, it reports all points and the
 * drawing cache to the listener. The next stroke then starts a new drawing.
 */
public final class DrawingView extends View {

    public interface DrawingListener {
        /**
         * points is the view's own list, and it is cleared when the next drawing starts. A
         * receiver that keeps the points must copy them.
         */
        void onDrawingComplete(@Nullable final List<? extends PointF> points, @Nullable final Bitmap bitmap);
    }

    public DrawingView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawingView);

        setColor(typedArray.getColor(0, 0xFF000000));
        setStrokeWidth(typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics())));

        typedArray.recycle();

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Round joins stop sharp spikes where consecutive curve segments meet at steep angles.
        paint.setStrokeJoin(Paint.Join.ROUND);
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Painting                                                                            //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public float strokeWidth;
    public int color = 0xFF000000;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // Holds the paint information for the stroke


    public void setColor(@ColorInt final int color) { this.color = color; this.paint.setColor(color); }
    @ColorInt
    public int getColor() {return color;}
    public void setStrokeWidth(final float width) { this.strokeWidth = width; this.paint.setStrokeWidth(width);}
    public float getStrokeWidth() {return strokeWidth;}

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Painting                                                                        //
    ////////////////////////////////////////////////////////////////////////////////////////////////








    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  region Input Processing                                                                   //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final Path path = new Path(); //  Stores line to draw
    public final List<PointF> points = new ArrayList<>(512); // Stores the points of the stroke
    public float lastX, lastY; // last x & y cords to draw quadratic bezier lines

    @Override
    @SuppressLint("ClickableViewAccessibility") // performClick is not called from onTouchEvent
    public boolean onTouchEvent(@NonNull final MotionEvent event) {

        // Get touch coordinates relative to the view instead of the screen
        final int[] location = new int[2];
        // The raw screen coordinates minus the view's screen position give view-local coordinates.
        this.getLocationOnScreen(location);
        PointF f = new PointF(
                event.getRawX() - location[0],
                event.getRawY() - location[1]
        );

        // getAction() is not masked, so secondary-pointer events carry index bits and fall into
        // default, where they are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //  creates
                // Touching again within the delay cancels the pending finish, so a multi-stroke
                // drawing is reported once.
                getHandler().removeCallbacks(finishRunnable); // If something is waiting to execute, cancel it
                lastX = f.x; lastY = f.y;
                if(clearOnNextStroke){ // If the previous path was already generated, clear out the path points
                    path.reset();
                    points.clear();
                }

                path.moveTo(lastX, lastY);
                points.add(new PointF(lastX, lastY));
                clearOnNextStroke = false; // Was previously set after finishing a stroke
                break;
            case MotionEvent.ACTION_MOVE: // Adds to
                points.add(f);
                // Each segment ends midway between the previous and the current sample. For
                // example, last (0,0) and current (10,4) end at (5,2). The lineTo on ACTION_UP
                // covers the remaining gap to the final point.
                path.quadTo(lastX, lastY,
                        (f.x + lastX)/2, ( f.y+lastY)/2);
                lastX = f.x; lastY = f.y;
                break;
            case MotionEvent.ACTION_UP: // Adds finish
                lastX = f.x; lastY = f.y;
                path.lineTo(lastX, lastY);
                points.add(new PointF(lastX, lastY));
                // Redraws here because this branch returns before the shared invalidate below.
                this.invalidate();

                // If the user does not do any further input this will run finishRunnable.
                // this call is canceled if the user continues to draw
                getHandler().postDelayed(finishRunnable, 1000); // Give the user ~1s to do another stroke
                return true;
            default: // Other actions are consumed without redrawing
                return true;
        }

        this.invalidate();
        return true;
    }

    public final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            onDrawingFinished();
            // This is set after the listener runs, so the listener sees the full point list. The
            // path stays visible until the next touch-down clears it.
            clearOnNextStroke = true;
        }
    };

    /**
     * It starts true, so the first touch-down resets an already empty path and list.
     */
    public boolean clearOnNextStroke = true; // true after a drawing is finished, so the next stroke starts a new path

    @Nullable
    public DrawingListener drawingListener;
    public void setDrawingListener(@Nullable final DrawingListener drawingListener) { this.drawingListener = drawingListener; }
    @Nullable
    public DrawingListener getDrawingListener() {return this.drawingListener; }


    // Triggered after a period of time to wait if there user enters another line.
    private void onDrawingFinished() {
        // 1 - Cache stroke
        final Bitmap drawingCache;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            this.buildDrawingCache(false);
            drawingCache = this.getDrawingCache(false);
        }else {
            this.setDrawingCacheEnabled(true);
            this.buildDrawingCache();
            drawingCache = this.getDrawingCache(false);
            this.setDrawingCacheEnabled(false);
        }
        // 2 - Notify listeners
        if(this.drawingListener != null) drawingListener.onDrawingComplete(this.points,drawingCache);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  end region Input Processing                                                               //
    ////////////////////////////////////////////////////////////////////////////////////////////////








    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  region Utility                                                                            //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onDetachedFromWindow() {
        // Cleared on detach so the view stops holding the listener. A finish that runs later
        // notifies nobody unless a listener is set again.
        this.drawingListener = null;
        super.onDetachedFromWindow();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  end region Utility                                                                        //
    ////////////////////////////////////////////////////////////////////////////////////////////////


}
