package cc;

import java.util.List;

/**
 * Kotlin's empty read-only list (kotlin.collections.EmptyList) under the names the code reads.
 */
public class EmptyList {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
    public static final List EMPTY = a;
}
