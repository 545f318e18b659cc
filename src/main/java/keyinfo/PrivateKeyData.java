package keyinfo;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import asn1.BitData;
import asn1.EncodableValue;

/**
 * A PKCS#8 private key (PrivateKeyInfo): the algorithm, the key's encoding (parseKey reads it) and
 * the public key when given.
 */
public final class PrivateKeyData {
    private final PrivateKeyInfo info;
    public final AlgorithmId algorithm;
    public final BitData publicKey;

    public PrivateKeyData(byte[] encoded) {
        info = PrivateKeyInfo.getInstance(encoded);
        algorithm = new AlgorithmId(info.getPrivateKeyAlgorithm());
        publicKey = info.getPublicKeyData() == null ? null : new BitData(info.getPublicKeyData());
    }

    public EncodableValue parseKey() throws IOException {
        return new EncodableValue(info.parsePrivateKey());
    }
}
