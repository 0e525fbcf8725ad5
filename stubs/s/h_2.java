package s;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: the float parser (FloatParser), scaled.
 */
public final class h_2 implements g0_2<Float> {
    public static final h_2 a = new h_2();

    @Override
    public Float a(JsonReader reader, float scale) throws IOException {
        return (float) (reader.nextDouble() * scale);
    }
}
