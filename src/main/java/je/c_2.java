package je;

/**
 * Opens a screen on top of the current one.
 */
public final class c_2 implements b_2 {
    public final he.e_2 a;

    public c_2(he.e_2 screen) {
        this.a = screen;
    }
}
