package q8;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * The scope rules are evaluated in.
 */
public class d3_2 {
}
