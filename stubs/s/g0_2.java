package s;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: a value parser (ValueParser).
 */
public interface g0_2<V> {
    V a(JsonReader reader, float scale) throws IOException;
}
