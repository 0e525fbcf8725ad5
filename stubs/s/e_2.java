package s;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: the scale parser (ScaleXYParser): an array [x, y] in
 * percent, or one number for both, as factors.
 */
public final class e_2 implements g0_2<float[]> {
    public static final e_2 a = new e_2();

    @Override
    public float[] a(JsonReader reader, float scale) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            float value = (float) reader.nextDouble() / 100f * scale;
            return new float[] {value, value};
        }
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return new float[] {x / 100f * scale, y / 100f * scale};
    }
}
