package wa;

/**
 * Stand-in for ZXing's GenericGFPoly (com.google.zxing.common.reedsolomon) under the obfuscated
 * name CoreHelper uses. The real class is package-private in com.google.zxing:core, so CoreHelper
 * cannot name it. Only the members CoreHelper names: a the field, b the coefficients (highest
 * degree first, leading zeros dropped), c() degree, d() is zero, b(int) coefficient of a degree,
 * e(int, int) multiply by a monomial, a(b_2) add (xor).
 */
public final class b_2 {
    public final a_2 a;
    public final int[] b;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.a = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.b = new int[] {0};
            } else {
                this.b = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.b, 0, this.b.length);
            }
        } else {
            this.b = coefficients;
        }
    }

    public int c() {
        return b.length - 1;
    }

    public boolean d() {
        return b[0] == 0;
    }

    public int b(int degree) {
        return b[b.length - 1 - degree];
    }

    public b_2 e(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return a.c;
        }
        int[] product = new int[b.length + degree];
        for (int i = 0; i < b.length; i++) {
            product[i] = a.a(b[i], coefficient);
        }
        return new b_2(a, product);
    }

    public b_2 a(b_2 other) {
        if (a != other.a) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (d()) {
            return other;
        }
        if (other.d()) {
            return this;
        }
        int[] smaller = b;
        int[] larger = other.b;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new b_2(a, sum);
    }
}
