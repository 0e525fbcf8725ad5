/*
 * Singleton key whose digest step adds no bytes, so the MessageDigest is left unchanged; toString
 * gives a fixed label.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature
        implements c3.c_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
