package tc;

/**
 * Kotlin's text functions (kotlin.text.StringsKt) under the short names the code calls; each hands
 * on to the real library.
 */
public class l_2 {
    public static boolean L(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    /** replace with the Kotlin default-argument mask: bit 4 takes ignoreCase = false. */
    public static String P(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence w0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String x0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String z0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static char y0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}
