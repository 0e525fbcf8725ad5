package collections;

/** Kotlin's CollectionsKt under another name; see cc.CollectionsKt. */
public class ListUtils extends cc.CollectionsKt {
}
