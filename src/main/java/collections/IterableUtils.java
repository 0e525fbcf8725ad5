package collections;

/** Kotlin's CollectionsKt under another name; see cc.CollectionsKt. */
public class IterableUtils extends cc.CollectionsKt {
}
