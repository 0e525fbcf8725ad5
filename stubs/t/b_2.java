package t;

import java.io.IOException;

/**
 * Stand-in for an obfuscated class of Lottie (package-private in the served library), named as the
 * app's DataUtils uses it: the failure of a JSON parse.
 */
public class b_2 extends IOException {
    public b_2(Throwable cause) {
        super(cause);
    }
}
