package pqparams;

import java.io.IOException;
import java.util.List;

import asn1.EncodableValue;
import asn1.SequenceData;

/**
 * The private key of a multi-tree hash signature: version (0, or 1 with maxIndex), the next index,
 * the secret and public seeds, the root and the serialized tree state (null when absent).
 */
public class MultiTreeKeyState {
    public final int version;
    public final long index;
    public final byte[] secretSeed;
    public final byte[] secretPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final long maxIndex;
    public final byte[] bdsState;

    public MultiTreeKeyState(SequenceData sequence) throws IOException {
        version = sequence.get(0).integer().intValueExact();
        if (version != 0 && version != 1) {
            throw new IOException("unknown version of the key state");
        }
        List<EncodableValue> key = SequenceData.from(sequence.get(1)).elements;
        index = key.get(0).integer().longValueExact();
        secretSeed = asn1.OctetData.from(key.get(1)).octets;
        secretPrf = asn1.OctetData.from(key.get(2)).octets;
        publicSeed = asn1.OctetData.from(key.get(3)).octets;
        root = asn1.OctetData.from(key.get(4)).octets;
        maxIndex = key.size() > 5 ? key.get(5).integer().longValueExact() : -1;
        bdsState = sequence.size() > 2 ? asn1.OctetData.from(sequence.get(2)).octets : null;
    }
}
