package q8;

/**
 * Stand-in for an obfuscated class of the protobuf runtime inside the Google Analytics
 * measurement library (not on Maven Central), named as the app's DataUtils uses it: an immutable
 * byte string; g() is its size, c(i) the byte at i (0 to 255).
 */
public final class c5_2 {
    private final byte[] bytes;

    public c5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int g() {
        return bytes.length;
    }

    public int c(int index) {
        return bytes[index] & 0xff;
    }
}
