/*
 * Encodes a bitmap resource to JPEG bytes at full quality, then recycles the source resource and
 * returns the bytes wrapped as a new resource.
 */
package image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

import n3.b_2;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using JPEG
 * compression.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public x_2<byte[]> transcode(@NonNull x_2<Bitmap> toTranscode, @NonNull f_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // Recycling comes after compress because the bitmap must still be readable while its bytes
        // are written to the stream.
        toTranscode.recycle();
        return new b_2(os.toByteArray());
    }
}
