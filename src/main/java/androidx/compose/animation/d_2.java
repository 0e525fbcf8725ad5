package androidx.compose.animation;

/** An R8 outline (not a Compose class): appends a boolean and a closing char, then gives the text. */
public final class d_2 {
    public static String a(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
