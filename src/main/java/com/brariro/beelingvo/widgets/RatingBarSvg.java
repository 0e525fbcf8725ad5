/*
 * Reshapes the rating bar's progress drawable so that each star image is drawn as a rounded shape
 * tiled across the bar. The constructor passes the inherited drawable through toShapedDrawable.
 * That method walks wrappers and layer lists recursively, turns each bitmap into a shader-filled
 * ShapeDrawable, and clips the progress layers so they fill from the start edge. The first bitmap
 * it reaches is kept in sourceBitmap, and onMeasure uses it to size the width to one image per
 * star.
 */
package com.brariro.beelingvo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.brariro.beelingvo.R;

public final class RatingBarSvg extends AppCompatRatingBar {

    public RatingBarSvg(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        Drawable d = getProgressDrawable();
        setProgressDrawable((LayerDrawable)toShapedDrawable(d, false)); // Transform rating bar
    }

    public Drawable toShapedDrawable(final Drawable drawable, final boolean asClip) {
        if (drawable instanceof DrawableWrapperCompat) {
            final DrawableWrapperCompat wrapper = (DrawableWrapperCompat) drawable;
            final Drawable inner = wrapper.getDrawable();
            if (inner != null) {
                // The wrapper is changed in place, and the final line returns that same wrapper.
                wrapper.setDrawable(toShapedDrawable(inner, asClip));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final int N = layerDrawable.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[N];
            for (int i = 0; i < N; i++) {
                final int id = layerDrawable.getId(i);
                // Only the progress and secondary progress layers become clips, so the background
                // layer keeps showing every star while the filled layers are cut to the rating.
                outDrawables[i] = toShapedDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // A new LayerDrawable carries none of the old ids, so the next loop copies each id
            // back by index.
            final LayerDrawable newLayerDrawable = new LayerDrawable(outDrawables);
            for (int i = 0; i < N; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap drawBitmap = bitmapDrawable.getBitmap();
            // Layers are visited in index order, so this holds the image of the lowest-index layer
            // that resolves to a bitmap.
            if (sourceBitmap == null) {
                sourceBitmap = drawBitmap;
            }

            final Drawable drawable1 = new ShapeDrawable(getDrawableShape());
            // REPEAT along x tiles one image per star across the width, while CLAMP along y
            // extends the edge row instead of repeating vertically.
            final BitmapShader bitmapShader = new BitmapShader(drawBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable) drawable1).getPaint().setShader(bitmapShader);
            ((ShapeDrawable) drawable1).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A horizontal ClipDrawable with START gravity shows a share of its width set by its
            // level, which the rating bar drives from the rating.
            return asClip ? new ClipDrawable(drawable1, Gravity.START, ClipDrawable.HORIZONTAL) : drawable1;
        } else {
            // Any other drawable is rasterized at its intrinsic size into a bitmap two pixels
            // wider. The two transparent columns become a gap between tiled stars, and the bitmap
            // then goes through the branch above.
            final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() + 2,
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return toShapedDrawable(new BitmapDrawable(getResources(), bitmap), asClip);
        }
        return drawable;
    }

    private Shape getDrawableShape() {
        // The eight values are the x and y radius of each corner, 5 pixels apiece. The null inset
        // makes the shape solid.
        float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
        return new RoundRectShape(roundedCorners, null, null);
    }

    public Bitmap sourceBitmap;

    //Overrided method forces wrap_content to work properly.
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (sourceBitmap != null) {
            // For example, a 24-pixel image with 5 stars requests 120 pixels, resolved against the
            // parent's spec. The height keeps what the superclass measured.
            setMeasuredDimension(resolveSizeAndState(sourceBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
