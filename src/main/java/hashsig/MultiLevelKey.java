package hashsig;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The private key of one stateful hash signature tree: its types, identifier I, next leaf q, the
 * leaf limit, the master secret, and its public key when known.
 */
public final class MultiLevelKey extends android.support.v4.media.session.b_2 {
    public final int treeType;
    public final int otsType;
    public final byte[] identifier;
    public final int q;
    public final int maxQ;
    public final byte[] masterSecret;
    public MultiLevelPublicKey publicKey;

    MultiLevelKey(int treeType, int otsType, byte[] identifier, int q, int maxQ, byte[] masterSecret) {
        this.treeType = treeType;
        this.otsType = otsType;
        this.identifier = identifier;
        this.q = q;
        this.maxQ = maxQ;
        this.masterSecret = masterSecret;
    }

    public static MultiLevelKey parse(byte[] encoded) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(encoded)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static MultiLevelKey read(DataInputStream in) throws IOException {
        if (in.readInt() != 0) {
            throw new IOException("unknown version of the private key");
        }
        int treeType = in.readInt();
        LmsTypes.tree(treeType);
        int otsType = in.readInt();
        LmsTypes.ots(otsType);
        byte[] identifier = new byte[16];
        in.readFully(identifier);
        int q = in.readInt();
        int maxQ = in.readInt();
        int secretLength = in.readInt();
        if (secretLength < 0 || secretLength > in.available()) {
            throw new IOException("bad master secret length");
        }
        byte[] masterSecret = new byte[secretLength];
        in.readFully(masterSecret);
        return new MultiLevelKey(treeType, otsType, identifier, q, maxQ, masterSecret);
    }
}
