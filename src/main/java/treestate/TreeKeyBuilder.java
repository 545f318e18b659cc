package treestate;

/**
 * Collects the parts of a single-tree hash signature private key (see treekeys.TreePrivateKey); the
 * last index defaults to the last leaf of the tree.
 */
public final class TreeKeyBuilder {
    public final treekeys.TreeParameters parameters;
    public int index;
    public byte[] secretSeed;
    public byte[] secretPrf;
    public byte[] publicSeed;
    public byte[] root;
    public int maxIndex;
    public treekeys.TreeState bdsState;

    public TreeKeyBuilder(treekeys.TreeParameters parameters) {
        this.parameters = parameters;
        this.maxIndex = (1 << parameters.height) - 1;
    }
}
