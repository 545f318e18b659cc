package hashsig;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;

/**
 * The public key of a hierarchy of hash signature trees: its level count and the top tree's key.
 */
public final class SingleLevelPublicKey extends HSSPublicKeyParameters {
    private SingleLevelPublicKey(HSSPublicKeyParameters key) {
        super(key.getL(), key.getLMSPublicKey());
    }

    public static SingleLevelPublicKey parse(byte[] encoded) throws IOException {
        return new SingleLevelPublicKey(HSSPublicKeyParameters.getInstance(encoded));
    }
}
