package androidx.compose.ui.graphics;

/** An R8 outline (not a Compose class): appends a value and a closing char, then gives the text. */
public final class b_2 {
    public static String a(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
