package hashsig;

import java.io.IOException;

/**
 * The sizes of the stateful hash signature types (RFC 8554): a tree type's hash size m and height
 * h, a one-time signature type's hash size n and chain count p.
 */
final class LmsTypes {
    private LmsTypes() {
    }

    /** {m, h} of the tree type. */
    static int[] tree(int type) throws IOException {
        switch (type) {
            case 5:
                return new int[]{32, 5};
            case 6:
                return new int[]{32, 10};
            case 7:
                return new int[]{32, 15};
            case 8:
                return new int[]{32, 20};
            case 9:
                return new int[]{32, 25};
            default:
                throw new IOException("unknown tree type " + type);
        }
    }

    /** {n, p} of the one-time signature type. */
    static int[] ots(int type) throws IOException {
        switch (type) {
            case 1:
                return new int[]{32, 265};
            case 2:
                return new int[]{32, 133};
            case 3:
                return new int[]{32, 67};
            case 4:
                return new int[]{32, 34};
            default:
                throw new IOException("unknown one-time signature type " + type);
        }
    }
}
