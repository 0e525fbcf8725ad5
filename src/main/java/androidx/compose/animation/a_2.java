package androidx.compose.animation;

/** An R8 outline (not a Compose class): appends a float and a closing char, then gives the text. */
public final class a_2 {
    public static String a(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
