package core;

import java.security.InvalidKeyException;

/**
 * A ChaCha20 cipher state for a 256-bit key: the key as eight little-endian words and the block
 * counter of the first block (1 for encryption, 0 for the Poly1305 key block).
 */
public final class PathState {
    public final int initialCounter;
    public final int[] key;

    public PathState(int initialCounter, byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.initialCounter = initialCounter;
        this.key = new int[8];
        for (int i = 0; i < 8; i++) {
            this.key[i] = (key[4 * i] & 0xff) | (key[4 * i + 1] & 0xff) << 8 | (key[4 * i + 2] & 0xff) << 16 | (key[4 * i + 3] & 0xff) << 24;
        }
    }
}
