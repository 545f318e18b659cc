package treekeys;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The traversal state of a hash signature tree (kept with its key): tree height, the next leaf,
 * the authentication path, and the identifier of the digest it hashes with.
 */
public class TreeState implements Serializable {
    private static final long serialVersionUID = 1L;

    public final int treeHeight;
    public final int index;
    public final ArrayList<byte[]> authenticationPath;
    public final String digestOid;

    public TreeState(int treeHeight, int index, ArrayList<byte[]> authenticationPath, String digestOid) {
        this.treeHeight = treeHeight;
        this.index = index;
        this.authenticationPath = authenticationPath;
        this.digestOid = digestOid;
    }

    /** stored, as hashing with the digest identified. */
    public TreeState(TreeState stored, asn1.ObjectId digest) {
        this(stored.treeHeight, stored.index, new ArrayList<>(stored.authenticationPath), digest.id);
    }
}
