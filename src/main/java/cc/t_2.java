package cc;

/** Kotlin's CollectionsKt under another short name; see CollectionsKt. */
public class t_2 extends CollectionsKt {
}
