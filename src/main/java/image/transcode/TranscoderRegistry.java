/*
 * Answers which output classes a data class can be transcoded to: directly, when the data already
 * is the requested type, or through any registered entry that handles the pair.
 */
package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds registered {@link ResourceTranscoder} entries.
 */
public class TranscoderRegistry {
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // Shortcut case: data of type Bitmap requested as Object returns [Object] without looking
        // at any entries.
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }
        for (Entry<?, ?> entry : transcoders) {
            if (entry.handles(dataClass, resourceClass)) {
                // One copy is added per matching entry, so two matching entries give a list
                // holding the requested class twice, and no match gives an empty list.
                transcodeClasses.add(resourceClass);
            }
        }
        return transcodeClasses;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass,
                     @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
            // An entry from Drawable to byte[] handles a request from BitmapDrawable to byte[].
            // The requested input may be a subclass of the entry's input, and the entry's output
            // must fit the requested class.
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(this.transcodedClass);
        }
    }
}
