package arrays;

import java.util.Arrays;

/**
 * Byte array copies: cloneBytes (null stays null), copyPrefix (the bytes after a leading 4-byte
 * count, up to end).
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static byte[] cloneBytes(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static byte[] copyPrefix(int end, byte[] bytes) {
        return Arrays.copyOfRange(bytes, 4, end);
    }
}
