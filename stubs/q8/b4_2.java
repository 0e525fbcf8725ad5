package q8;

import android.content.Context;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * Holds the Context whose ContentResolver the lookup uses.
 */
public class b4_2 {
    public Context a;
}
