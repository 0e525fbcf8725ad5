/*
 * Converts a drawable resource to bytes by checking its runtime type. Bitmap drawables are
 * rewrapped and sent to the bitmap transcoder, q3.c_2 drawables go unchanged to the GIF
 * transcoder, and any other drawable yields null. The pool and both transcoders are fixed at
 * construction.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

import m3.e_2;

/**
 * An {@link ResourceTranscoder} that converts {@link Drawable}s into byte arrays by handing
 * bitmaps and GIFs to their own transcoders.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final g3.c_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<q3.c_2, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull g3.c_2 bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<q3.c_2, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public x_2<byte[]> transcode(@NonNull x_2<Drawable> toTranscode, @NonNull f_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is taken out of the drawable and wrapped again with the pool, so it
            // matches the input type that the bitmap transcoder expects.
            x_2 bitmapResource = e_2.c(bitmap, bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof q3.c_2) {
            // The instanceof check above makes this double cast sound; the original resource is
            // passed on rather than rebuilt.
            return gifTranscoder.transcode((x_2<q3.c_2>) (x_2) toTranscode, options);
        } else {
            return null;
        }
    }
}
