package hashsig;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The public key of a hierarchy of hash signature trees: its level count and the top tree's key.
 */
public final class SingleLevelPublicKey {
    public final int levels;
    public final MultiLevelPublicKey topKey;

    SingleLevelPublicKey(int levels, MultiLevelPublicKey topKey) {
        this.levels = levels;
        this.topKey = topKey;
    }

    public static SingleLevelPublicKey parse(byte[] encoded) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(encoded));
            return new SingleLevelPublicKey(in.readInt(), MultiLevelPublicKey.read(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
