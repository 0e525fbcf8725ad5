package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Set;

/**
 * A static holder that R8 merged and placed in this package (not a measurement class): Kotlin's
 * collection functions under the short names the code calls; each hands on to the real library.
 */
public final class l_2 {
    public static <T> List<T> A(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    public static <T> List<T> q(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> int o(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static <T> Set<T> z(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static void B() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
