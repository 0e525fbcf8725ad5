package collections;

/** Kotlin's EmptyList under another name; see cc.EmptyList. */
public class ListHolder extends cc.EmptyList {
}
