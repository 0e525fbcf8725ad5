package cc;

import java.util.List;

/**
 * Kotlin's array functions (kotlin.collections.ArraysKt) under the short names the code calls.
 */
public class o_2 {
    public static <T> List<T> T(T[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }

    public static <T> T U(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> List<T> b0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
