package transport.payload;

import app.encoding.Encoding;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (EncodedPayload), named as the
 * app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
