package androidx.compose.runtime.internal;

/** An R8 outline (not a Compose class): joins three texts. */
public final class a_2 {
    public static String a(String start, String middle, String end) {
        return start + middle + end;
    }
}
