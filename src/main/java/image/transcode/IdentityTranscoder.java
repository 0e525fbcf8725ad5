package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

/**
 * A transcoder that returns the same resource it was given.
 *
 * @param <Z> The type of resource that will be input and output from {@link #transcode}.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * Stateless, so one shared instance serves every type.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

    @Nullable
    @Override
    public x_2<Z> transcode(@NonNull x_2<Z> toTranscode, @NonNull f_2 options) {
        // Returns the same resource; nothing is copied or recycled.
        return toTranscode;
    }
}
