package s9;

/**
 * Stand-in for an obfuscated class of Firebase Crashlytics (the report transform, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 */
public class a_2 {
}
