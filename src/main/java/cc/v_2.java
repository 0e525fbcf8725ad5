package cc;

/** Kotlin's EmptyList under another short name; see EmptyList. */
public class v_2 extends EmptyList {
}
