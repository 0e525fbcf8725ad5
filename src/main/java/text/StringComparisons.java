package text;

/** Kotlin's StringsKt under another name; see tc.l_2. */
public class StringComparisons extends tc.l_2 {
}
