package q8;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * Wraps the rule state as an expression value.
 */
public class w6_2 implements o_2 {
    public w6_2(l.g_2 state) {
    }
}
