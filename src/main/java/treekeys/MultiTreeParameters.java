package treekeys;

/**
 * The parameters of a multi-tree hash signature: total height, layers (the height splits evenly
 * over them) and digest name.
 */
public final class MultiTreeParameters {
    public final int height;
    public final int layers;
    public final String digest;

    public MultiTreeParameters(int height, int layers, String digest) {
        if (layers < 1 || height % layers != 0 || height / layers == 1) {
            throw new IllegalArgumentException("height must be divisible by layers into trees higher than 1");
        }
        this.height = height;
        this.layers = layers;
        this.digest = digest;
    }
}
