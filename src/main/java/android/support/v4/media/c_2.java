package android.support.v4.media;

/** An R8 outline (not a support-library class): a new StringBuilder holding the given text. */
public final class c_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }
}
