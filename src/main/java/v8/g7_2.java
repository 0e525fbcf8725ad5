package v8;

import java.io.Closeable;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A static holder that R8 merged (Kotlin ranges and io, kotlinx-serialization) under the short
 * names the code calls; each hands on to the real library.
 */
public final class g7_2 {
    public static float l(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static KSerializer<Object> P(SerializersModule module, KType type) {
        return kotlinx.serialization.SerializersKt.serializer(module, type);
    }
}
