package hashsig;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The public key of one stateful hash signature tree: its tree and one-time types, identifier I and
 * root T1.
 */
public final class MultiLevelPublicKey {
    public final int treeType;
    public final int otsType;
    public final byte[] identifier;
    public final byte[] root;

    MultiLevelPublicKey(int treeType, int otsType, byte[] identifier, byte[] root) {
        this.treeType = treeType;
        this.otsType = otsType;
        this.identifier = identifier;
        this.root = root;
    }

    public static MultiLevelPublicKey parse(byte[] encoded) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(encoded)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static MultiLevelPublicKey read(DataInputStream in) throws IOException {
        int treeType = in.readInt();
        int[] sizes = LmsTypes.tree(treeType);
        int otsType = in.readInt();
        LmsTypes.ots(otsType);
        byte[] identifier = new byte[16];
        in.readFully(identifier);
        byte[] root = new byte[sizes[0]];
        in.readFully(root);
        return new MultiLevelPublicKey(treeType, otsType, identifier, root);
    }
}
