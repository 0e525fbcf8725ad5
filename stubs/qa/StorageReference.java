package qa;

import android.net.Uri;

/**
 * Stand-in for Firebase Storage's StorageReference (firebase-storage, not on Maven Central), named
 * as the app's DataUtils uses it; only the members DataUtils names: a gs:// location in a bucket.
 */
public final class StorageReference {
    /** The gs:// uri of the location. */
    public final Uri a;
    /** The storage it belongs to. */
    public final FirebaseStorage b;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        this.a = uri;
        this.b = storage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
