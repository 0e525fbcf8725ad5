package androidx.compose.animation;

/** An R8 outline (not a Compose class): one step of a data class hashCode over a float field. */
public final class k_2 {
    public static int a(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }
}
