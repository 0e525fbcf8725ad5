package je;

/**
 * Replaces the current screen.
 */
public final class d_2 implements b_2 {
    public final he.e_2 a;

    public d_2(he.e_2 screen) {
        this.a = screen;
    }
}
