package g8;

/**
 * Stand-in for Play services' Preconditions (play-services-basement, not on Maven Central), named
 * as the app's DataUtils uses it; only the members DataUtils names.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** checkArgument. */
    public static void b(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** checkNotNull. */
    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
