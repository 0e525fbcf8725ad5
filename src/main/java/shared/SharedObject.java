package shared;

/**
 * A shared singleton that the R8-merged app.newwords.CleanupRunnable reads (only its INSTANCE is
 * read, which loads the class).
 */
public final class SharedObject {
    public static final SharedObject INSTANCE = new SharedObject();

    private SharedObject() {
    }
}
