package q8;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * A function set; the int is R8's merge tag.
 */
public class v_2 extends u_2 {
    public v_2(int kind) {
    }
}
