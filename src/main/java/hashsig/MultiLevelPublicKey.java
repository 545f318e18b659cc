package hashsig;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

/**
 * The public key of one stateful hash signature tree: its tree and one-time types, root T1 and
 * identifier I.
 */
public final class MultiLevelPublicKey extends LMSPublicKeyParameters {
    private MultiLevelPublicKey(LMSPublicKeyParameters key) {
        super(key.getSigParameters(), key.getOtsParameters(), key.getT1(), key.getI());
    }

    public static MultiLevelPublicKey parse(byte[] encoded) throws IOException {
        return new MultiLevelPublicKey(LMSPublicKeyParameters.getInstance(encoded));
    }
}
