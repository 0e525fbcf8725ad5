package s;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: the integer parser (IntegerParser), scaled and rounded.
 */
public final class n_2 implements g0_2<Integer> {
    public static final n_2 a = new n_2();

    @Override
    public Integer a(JsonReader reader, float scale) throws IOException {
        return Math.round((float) (reader.nextDouble() * scale));
    }
}
