package cc;

/** Kotlin's CollectionsKt under another short name; see CollectionsKt. */
public class p_2 extends CollectionsKt {
}
