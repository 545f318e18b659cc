package treekeys;

/**
 * A multi-tree hash signature private key: the next index and the last one, seeds, root and tree
 * states (null when none were kept).
 */
public final class MultiTreePrivateKey extends android.support.v4.media.session.b_2 {
    public final MultiTreeParameters parameters;
    public final long index;
    public final long maxIndex;
    public final byte[] secretSeed;
    public final byte[] secretPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final MultiTreeState bdsState;

    public MultiTreePrivateKey(MultiTreeKeyBuilder builder) {
        if (builder.index > builder.maxIndex + 1) {
            throw new IllegalArgumentException("index out of bounds");
        }
        parameters = builder.parameters;
        index = builder.index;
        maxIndex = builder.maxIndex;
        secretSeed = builder.secretSeed;
        secretPrf = builder.secretPrf;
        publicSeed = builder.publicSeed;
        root = builder.root;
        bdsState = builder.bdsState;
    }
}
