package q8;

import android.database.ContentObserver;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * The ContentObserver of the t3_2 cache; the int is R8's merge tag.
 */
public class s3_2 extends ContentObserver {
    public s3_2(int kind) {
        super(null);
    }
}
