/*
 * Wraps one non-null object as a key. The digest gets the bytes of its toString, encoded with
 * c3.c_2.a, while equality and hash delegate to the object itself.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey
        implements c3.c_2 {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejecting null here lets equals, hashCode and the digest use the object without checks.
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Objects with the same toString text give the same digest even when their equals tells
        // them apart.
        messageDigest.update(this.object.toString().getBytes(c3.c_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;

            return object.equals(objectKey.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObjectKey{");
        sb.append("object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }
}
