package image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.f_2;

import f3.x_2;

/**
 * Transforms a resource of type Z into a resource of type R.
 *
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes the given resource from Z to R, or returns null if it could not be transcoded.
     *
     * @param toTranscode The resource to transcode.
     * @param options     The options to apply during transcoding.
     */
    @Nullable
    x_2<R> transcode(@NonNull x_2<Z> toTranscode, @NonNull f_2 options);
}
