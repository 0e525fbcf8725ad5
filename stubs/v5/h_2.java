package v5;

/**
 * Stand-in for an obfuscated class of a window-insets helper library, named as the app's DataUtils
 * uses it: bounds whose four sides (c left, d top, e right, f bottom) can be set.
 */
public final class h_2 implements f_2 {
    public final Side c;
    public final Side d;
    public final Side e;
    public final Side f;

    public h_2(int left, int top, int right, int bottom) {
        c = new Side(left);
        d = new Side(top);
        e = new Side(right);
        f = new Side(bottom);
    }

    @Override
    public int getLeft() {
        return c.value;
    }

    @Override
    public int getTop() {
        return d.value;
    }

    @Override
    public int getRight() {
        return e.value;
    }

    @Override
    public int getBottom() {
        return f.value;
    }

    /** One side. */
    public static final class Side {
        int value;

        Side(int value) {
            this.value = value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
