package l;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * The rule state; d holds the current state.
 */
public class g_2 {
    public Object d;
}
