package hashsig;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters;

/**
 * The private key of a hierarchy of hash signature trees (Bouncy Castle's HSS key).
 */
public final class SingleLevelKey extends android.support.v4.media.session.b_2 {
    public final HSSPrivateKeyParameters key;

    private SingleLevelKey(HSSPrivateKeyParameters key) {
        this.key = key;
    }

    public static SingleLevelKey parse(byte[] encoded) throws IOException {
        return new SingleLevelKey(HSSPrivateKeyParameters.getInstance(encoded));
    }
}
