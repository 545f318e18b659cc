package treekeys;

/**
 * A single-tree hash signature private key: the next index and the last one, seeds, root and tree
 * state (null when none was kept).
 */
public final class TreePrivateKey extends android.support.v4.media.session.b_2 {
    public final TreeParameters parameters;
    public final int index;
    public final int maxIndex;
    public final byte[] secretSeed;
    public final byte[] secretPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final TreeState bdsState;

    public TreePrivateKey(treestate.TreeKeyBuilder builder) {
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
