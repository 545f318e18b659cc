package treekeys;

/**
 * Collects the parts of a multi-tree hash signature private key (see MultiTreePrivateKey); the last
 * index defaults to the last leaf.
 */
public final class MultiTreeKeyBuilder {
    public final MultiTreeParameters parameters;
    public long index;
    public byte[] secretSeed;
    public byte[] secretPrf;
    public byte[] publicSeed;
    public byte[] root;
    public long maxIndex;
    public MultiTreeState bdsState;

    public MultiTreeKeyBuilder(MultiTreeParameters parameters) {
        this.parameters = parameters;
        this.maxIndex = (1L << parameters.height) - 1L;
    }
}
