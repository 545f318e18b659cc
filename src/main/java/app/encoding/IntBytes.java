package app.encoding;

/**
 * Number encodings.
 */
public final class IntBytes {
    /** The four bytes of the value, big-endian. */
    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
