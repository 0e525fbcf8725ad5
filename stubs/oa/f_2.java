package oa;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (the throttled-fetch exception, not
 * on Maven Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the
 * members it names.
 */
public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
