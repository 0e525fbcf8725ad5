package tc;

/** Kotlin's StringsKt under another short name; see l_2. */
public class q_2 extends l_2 {
}
