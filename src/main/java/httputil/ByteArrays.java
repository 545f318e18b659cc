package httputil;

/**
 * Byte array constants: EMPTY.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
