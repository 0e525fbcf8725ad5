package q8;

import java.util.List;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A rule: evaluated in a scope with its arguments.
 */
public interface n_2 {
    o_2 a(d3_2 scope, List<o_2> arguments);
}
