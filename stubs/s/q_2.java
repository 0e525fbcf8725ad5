package s;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated class of Lottie's JSON parsing (package-private in the served
 * library),
 * named as the app's DataUtils uses it: the keyframes parser (KeyframesParser), reduced to
 * animated values that hold no keyframes: the value becomes one static keyframe.
 */
public final class q_2 {
    private q_2() {
    }

    public static <T> List<Keyframe<T>> a(JsonReader reader, LottieComposition composition, float scale,
                                          g0_2<T> parser, boolean multiDimensional) throws t.b_2 {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        try {
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                reader.beginObject();
                while (reader.hasNext()) {
                    if (reader.nextName().equals("k")) {
                        keyframes.add(new Keyframe<>(parser.a(reader, scale)));
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else {
                keyframes.add(new Keyframe<>(parser.a(reader, scale)));
            }
        } catch (IOException e) {
            throw new t.b_2(e);
        }
        return keyframes;
    }
}
