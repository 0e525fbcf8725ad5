package q8;

import java.io.File;

/**
 * Stand-in for an obfuscated class of Firebase Crashlytics (not on Maven Central), named as
 * CoreHelper uses it; only the member CoreHelper names: the files directory of its file store.
 */
public interface f4_2 {
    File a();
}
