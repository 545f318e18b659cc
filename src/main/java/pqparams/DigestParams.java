package pqparams;

import java.io.IOException;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The parameters of a hash-tree key: the digest of its tree.
 */
public final class DigestParams {
    public final int version;
    public final AlgorithmId treeDigest;

    public DigestParams(int version, AlgorithmId treeDigest) {
        this.version = version;
        this.treeDigest = treeDigest;
    }

    public static DigestParams from(EncodableValue value) throws IOException {
        asn1.SequenceData sequence = asn1.SequenceData.from(value);
        return new DigestParams(sequence.get(0).integer().intValue(), AlgorithmId.from(sequence.get(1)));
    }
}
