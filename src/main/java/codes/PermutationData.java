package codes;

/**
 * A permutation of 0..n-1: n (4 bytes, little-endian), then each image in the fewest bytes that
 * hold n - 1.
 */
public final class PermutationData {
    public final int[] images;

    public PermutationData(byte[] encoded) {
        if (encoded.length <= 4) {
            throw new IllegalArgumentException("invalid encoding of the permutation");
        }
        int n = (encoded[0] & 0xff) | ((encoded[1] & 0xff) << 8) | ((encoded[2] & 0xff) << 16) | ((encoded[3] & 0xff) << 24);
        int width = 1;
        while (n - 1 >= (1L << (8 * width)) && width < 4) {
            width++;
        }
        if (n < 1 || encoded.length != 4 + n * width) {
            throw new IllegalArgumentException("invalid encoding of the permutation");
        }
        images = new int[n];
        boolean[] seen = new boolean[n];
        for (int i = 0; i < n; i++) {
            int value = 0;
            for (int j = 0; j < width; j++) {
                value |= (encoded[4 + i * width + j] & 0xff) << (8 * j);
            }
            if (value < 0 || value >= n || seen[value]) {
                throw new IllegalArgumentException("encoding is not a permutation");
            }
            seen[value] = true;
            images[i] = value;
        }
    }
}
