package u;

import q8.d3_2;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * Static helpers: o converts a double to an int, t checks a scope.
 */
public final class b_2 {
    public static int o(double value) {
        return (int) value;
    }

    public static void t(d3_2 scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
