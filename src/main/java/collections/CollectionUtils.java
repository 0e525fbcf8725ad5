package collections;

/** Kotlin's MapsKt under another name; see Maps. */
public class CollectionUtils extends Maps {
}
