package hashkeys;

/**
 * A stateless hash-tree signature private key: the tree digest's name and the key bytes.
 */
public final class HashKey extends android.support.v4.media.session.b_2 {
    public final String treeDigest;
    public final byte[] keyData;

    public HashKey(String treeDigest, byte[] keyData) {
        this.treeDigest = treeDigest;
        this.keyData = keyData.clone();
    }
}
