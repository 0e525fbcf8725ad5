package s;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: the shape parser (ShapeDataParser), reduced to the
 * vertices of the shape's "v" array, scaled.
 */
public final class v_2 implements g0_2<List<float[]>> {
    public static final v_2 a = new v_2();

    @Override
    public List<float[]> a(JsonReader reader, float scale) throws IOException {
        List<float[]> vertices = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("v")) {
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginArray();
                float x = (float) reader.nextDouble() * scale;
                float y = (float) reader.nextDouble() * scale;
                reader.endArray();
                vertices.add(new float[] {x, y});
            }
            reader.endArray();
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        return vertices;
    }
}
