package app.bytes;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Byte array helpers.
 */
public final class ByteArrays {
    /** The arrays one after the other. */
    public static byte[] concat(byte[]... arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] array : arrays) {
            out.write(array, 0, array.length);
        }
        return out.toByteArray();
    }

    /** length bytes from start. */
    public static byte[] slice(byte[] bytes, int start, int length) {
        return Arrays.copyOfRange(bytes, start, start + length);
    }
}
