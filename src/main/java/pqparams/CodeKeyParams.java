package pqparams;

import java.io.IOException;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The private key of the code-based (CCA2) encryption: code length n (codeLength), dimension k
 * (errorCount), the encoded field, Goppa polynomial and permutation, and the digest.
 */
public final class CodeKeyParams {
    public final int codeLength;
    public final int errorCount;
    public final byte[] fieldBytes;
    public final byte[] polynomialBytes;
    public final byte[] permutationBytes;
    public final AlgorithmId digestAlgorithm;

    public CodeKeyParams(int codeLength, int errorCount, byte[] fieldBytes, byte[] polynomialBytes, byte[] permutationBytes,
            AlgorithmId digestAlgorithm) {
        this.codeLength = codeLength;
        this.errorCount = errorCount;
        this.fieldBytes = fieldBytes;
        this.polynomialBytes = polynomialBytes;
        this.permutationBytes = permutationBytes;
        this.digestAlgorithm = digestAlgorithm;
    }

    public static CodeKeyParams from(EncodableValue value) throws IOException {
        asn1.SequenceData sequence = asn1.SequenceData.from(value);
        return new CodeKeyParams(sequence.get(0).integer().intValueExact(), sequence.get(1).integer().intValueExact(),
                asn1.OctetData.from(sequence.get(2)).octets, asn1.OctetData.from(sequence.get(3)).octets,
                asn1.OctetData.from(sequence.get(4)).octets, AlgorithmId.from(sequence.get(5)));
    }
}
