/*
 * Turns a bitmap resource into a drawable resource by handing it, together with the Resources
 * given at construction, to e_2.b and returning what that call yields.
 */
package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

import m3.e_2;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public x_2<BitmapDrawable> transcode(@NonNull x_2<Bitmap> toTranscode, @NonNull f_2 options) {
        // No options are consulted here; the result, which the interface allows to be null, comes
        // straight from e_2.b.
        return e_2.b(resources, toTranscode);
    }
}
