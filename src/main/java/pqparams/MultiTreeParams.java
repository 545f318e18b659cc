package pqparams;

import java.io.IOException;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The parameters of a multi-tree hash signature key: total height, layers and digest.
 */
public final class MultiTreeParams {
    public final int height;
    public final int layers;
    public final AlgorithmId digestAlgorithm;

    public MultiTreeParams(int height, int layers, AlgorithmId digestAlgorithm) {
        this.height = height;
        this.layers = layers;
        this.digestAlgorithm = digestAlgorithm;
    }

    public static MultiTreeParams from(EncodableValue value) throws IOException {
        asn1.SequenceData sequence = asn1.SequenceData.from(value);
        return new MultiTreeParams(sequence.get(1).integer().intValue(), sequence.get(2).integer().intValue(),
                AlgorithmId.from(sequence.get(3)));
    }
}
