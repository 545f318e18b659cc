package hashsig;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;

/**
 * The private key of one stateful hash signature tree (Bouncy Castle's LMS key), and its public
 * key when known.
 */
public final class MultiLevelKey extends android.support.v4.media.session.b_2 {
    public final LMSPrivateKeyParameters key;
    public MultiLevelPublicKey publicKey;

    private MultiLevelKey(LMSPrivateKeyParameters key) {
        this.key = key;
    }

    public static MultiLevelKey parse(byte[] encoded) throws IOException {
        return new MultiLevelKey(LMSPrivateKeyParameters.getInstance(encoded));
    }
}
