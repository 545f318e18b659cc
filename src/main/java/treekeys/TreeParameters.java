package treekeys;

/**
 * The parameters of a single-tree hash signature: tree height and digest name.
 */
public final class TreeParameters {
    public final int height;
    public final String digest;

    public TreeParameters(int height, String digest) {
        if (height < 2) {
            throw new IllegalArgumentException("height must be >= 2");
        }
        this.height = height;
        this.digest = digest;
    }
}
