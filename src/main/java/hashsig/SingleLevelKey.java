package hashsig;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The private key of a hierarchy of hash signature trees: level count, the next index and its
 * limit, whether limited, the key of each level and the signature of each lower tree's public key.
 */
public final class SingleLevelKey extends android.support.v4.media.session.b_2 {
    public final int levels;
    public final long index;
    public final long indexLimit;
    public final boolean limited;
    public final List<MultiLevelKey> keys;
    public final List<byte[]> signatures;

    SingleLevelKey(int levels, long index, long indexLimit, boolean limited, List<MultiLevelKey> keys, List<byte[]> signatures) {
        this.levels = levels;
        this.index = index;
        this.indexLimit = indexLimit;
        this.limited = limited;
        this.keys = keys;
        this.signatures = signatures;
    }

    public static SingleLevelKey parse(byte[] encoded) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(encoded));
            if (in.readInt() != 0) {
                throw new IOException("unknown version of the private key");
            }
            int levels = in.readInt();
            long index = in.readLong();
            long indexLimit = in.readLong();
            boolean limited = in.readBoolean();
            List<MultiLevelKey> keys = new ArrayList<>();
            for (int i = 0; i < levels; i++) {
                keys.add(MultiLevelKey.read(in));
            }
            List<byte[]> signatures = new ArrayList<>();
            for (int i = 0; i < levels - 1; i++) {
                signatures.add(readSignature(in));
            }
            return new SingleLevelKey(levels, index, indexLimit, limited, keys, signatures);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One tree signature: q, the one-time signature (type, C, y), the tree type and the path. */
    private static byte[] readSignature(DataInputStream in) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeInt(in.readInt());
        int otsType = in.readInt();
        int[] ots = LmsTypes.ots(otsType);
        out.writeInt(otsType);
        byte[] chains = new byte[ots[0] + ots[0] * ots[1]];
        in.readFully(chains);
        out.write(chains);
        int treeType = in.readInt();
        int[] tree = LmsTypes.tree(treeType);
        out.writeInt(treeType);
        byte[] path = new byte[tree[0] * tree[1]];
        in.readFully(path);
        out.write(path);
        return bytes.toByteArray();
    }
}
