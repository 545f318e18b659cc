package app.payment4;

/**
 * Reads numbers out of bytes: readInt the big-endian int at offset.
 */
public final class ByteReader {
    private ByteReader() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8)
                | (bytes[offset + 3] & 0xff);
    }
}
