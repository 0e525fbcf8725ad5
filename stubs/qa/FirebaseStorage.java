package qa;

import android.net.Uri;

import a9.FirebaseApp;

/**
 * Stand-in for Firebase Storage's FirebaseStorage (firebase-storage, not on Maven Central), named
 * as the app's DataUtils uses it; only the members DataUtils names. There is no storage server
 * here: an instance only names its bucket.
 */
public final class FirebaseStorage {
    /** The bucket name; null when the storage url names none. */
    public final String d;
    public final FirebaseApp app;

    private FirebaseStorage(FirebaseApp app, String bucketName) {
        this.app = app;
        this.d = bucketName;
    }

    /** getInstance(app, url): the storage of the bucket that url (gs://bucket) names. */
    public static FirebaseStorage a(FirebaseApp app, Uri url) {
        if (url != null && !"gs".equalsIgnoreCase(url.getScheme())) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        return new FirebaseStorage(app, url == null ? null : url.getAuthority());
    }
}
