package q8;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A state that rules snapshot with clone().
 */
public class c_2 implements Cloneable {
    @Override
    public c_2 clone() {
        try {
            return (c_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
