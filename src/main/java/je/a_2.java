package je;

/**
 * Goes back to a screen, or to the root when the screen is null.
 */
public final class a_2 implements b_2 {
    public final he.e_2 a;

    public a_2(he.e_2 screen) {
        this.a = screen;
    }
}
