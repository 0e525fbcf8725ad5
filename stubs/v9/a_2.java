package v9;

/**
 * Stand-in for an obfuscated class of Firebase Crashlytics (the report sender, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 */
public final class a_2 {
    public static final s9.a_2 b = new s9.a_2();

    private a_2() {
    }
}
