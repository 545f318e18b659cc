package pqparams;

import java.io.IOException;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The parameters of a single-tree hash signature key: tree height and digest.
 */
public final class TreeParams {
    public final int height;
    public final AlgorithmId digestAlgorithm;

    public TreeParams(int height, AlgorithmId digestAlgorithm) {
        this.height = height;
        this.digestAlgorithm = digestAlgorithm;
    }

    public static TreeParams from(EncodableValue value) throws IOException {
        asn1.SequenceData sequence = asn1.SequenceData.from(value);
        return new TreeParams(sequence.get(1).integer().intValue(), AlgorithmId.from(sequence.get(2)));
    }
}
