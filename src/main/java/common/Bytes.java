package common;

/**
 * Byte array helpers.
 */
public final class Bytes {
    /** Writes the value big-endian into the eight bytes from offset. */
    public static void writeLong(int offset, long value, byte[] bytes) {
        for (int i = 0; i < 8; i++) {
            bytes[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }
}
