/*
 * Pairs another key with an int version. The digest takes the wrapped key's bytes first and the
 * version after, and equality and hash both depend on the pair.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import z3.k_2;

public final class KeyedSignature
        implements c3.c_2 {

    public final int version;

    public final c3.c_2 wrappedKey;

    public KeyedSignature(int version, c3.c_2 wrappedKey) {
        this.version = version;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        this.wrappedKey.a(messageDigest);
        // ByteBuffer is big-endian by default, so version 3 appends 00 00 00 03; swapping the two
        // updates would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public boolean equals(Object other) {
        boolean equals = false;
        if (other instanceof KeyedSignature) {
            KeyedSignature otherSignature = (KeyedSignature) other;

            equals = this.version == otherSignature.version &&
                    this.wrappedKey.equals(otherSignature.wrappedKey);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return k_2.f(this.wrappedKey, this.version);
    }
}
