package he;

/**
 * A navigation screen; a() is its key, the class name unless a screen gives its own.
 */
public abstract class e_2 {
    public String a() {
        return getClass().getName();
    }
}
