package q8;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A supplier of one value: CoreHelper's Gservices-style lookup implements it.
 */
public interface z3_2 {
    Object d();
}
