/*
 * Copies the raw bytes behind a q3.c_2 drawable's data buffer into a new byte-array resource,
 * reading them through a read-only view of that buffer.
 */
package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

import n3.b_2;

import q3.c_2;

import z3.a_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link ResourceTranscoder} that converts GIF drawables into byte arrays.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<c_2, byte[]> {

    @Nullable
    @Override
    public x_2<byte[]> transcode(@NonNull x_2<c_2> toTranscode,
                                 @NonNull f_2 options) {
        c_2 gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.a.a.a.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = a_2.a;
        a_2.b_2 safeArray;
        // Only a writable heap buffer exposes its backing array; otherwise safeArray stays null
        // and the copy branch below runs.
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new a_2.b_2(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        // Use the backing array directly only when it exactly covers the buffer; otherwise copy
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = byteBuffer.array();
        } else {
            // The copy ignores the buffer's current position and reads from index 0 up to the
            // limit, so a limit of 1024 yields a 1024-byte array. Repositioning this duplicate
            // leaves byteBuffer's own position untouched.
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new b_2(bytes);
    }
}
