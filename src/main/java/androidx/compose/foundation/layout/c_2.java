package androidx.compose.foundation.layout;

/** An R8 outline (not a Compose class): appends a value and a closing char, then gives the text. */
public final class c_2 {
    public static String a(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
