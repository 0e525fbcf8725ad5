package wa;

/**
 * Stand-in for ZXing's GenericGF (com.google.zxing.common.reedsolomon) under the obfuscated name
 * CoreHelper uses. The real class is on Maven Central (com.google.zxing:core), but the members
 * CoreHelper names are private or package-private there, so it cannot be called from CoreHelper's
 * package. Only those members: a exp table, b log table, c the zero polynomial, d the size,
 * f the generator base, a(int, int) multiply.
 */
public final class a_2 {
    public int[] a;
    public int[] b;
    public b_2 c;
    public int d;
    public int f;

    public int a(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (d - 1)];
    }
}
