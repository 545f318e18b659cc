package keyinfo;

import java.io.IOException;
import java.util.List;

import asn1.BitData;
import asn1.EncodableValue;

/**
 * A PKCS#8 private key (PrivateKeyInfo): the algorithm, the key's encoding (parseKey reads it) and
 * the public key when given ([1]).
 */
public final class PrivateKeyData {
    public final int version;
    public final AlgorithmId algorithm;
    public final byte[] privateKey;
    public final BitData publicKey;

    public PrivateKeyData(byte[] encoded) throws IOException {
        List<EncodableValue> parts = asn1.SequenceData.from(EncodableValue.parse(encoded)).elements;
        version = parts.get(0).integer().intValue();
        algorithm = AlgorithmId.from(parts.get(1));
        privateKey = asn1.OctetData.from(parts.get(2)).octets;
        BitData publicBits = null;
        for (int i = 3; i < parts.size(); i++) {
            if (parts.get(i).isContextTag(1)) {
                publicBits = new BitData(parts.get(i).content);
            }
        }
        publicKey = publicBits;
    }

    public EncodableValue parseKey() throws IOException {
        return EncodableValue.parse(privateKey);
    }
}
