package androidx.compose.runtime;

/** An R8 outline (not a Compose class): joins a text, an int and a text. */
public final class b_2 {
    public static String a(String start, int value, String end) {
        return start + value + end;
    }
}
