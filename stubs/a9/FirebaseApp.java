package a9;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common, not on Maven Central), named as the app's
 * DataUtils uses it; only the members DataUtils names. There is no Firebase project here: the one
 * default app carries options whose storage bucket is a local name, so storage references can be
 * built.
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp(new Options("local"));

    /** The app's options (FirebaseOptions). */
    public final Options c;
    private boolean deleted;

    private FirebaseApp(Options options) {
        this.c = options;
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** FirebaseOptions: only the storage bucket (field f). */
    public static final class Options {
        public final String f;

        public Options(String storageBucket) {
            this.f = storageBucket;
        }
    }
}
