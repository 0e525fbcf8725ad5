package q8;

import java.util.List;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A function-call expression: the function name and its arguments.
 */
public class p_2 implements o_2 {
    public String a;
    public List<o_2> b;
}
