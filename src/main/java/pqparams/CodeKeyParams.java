package pqparams;

import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The private key of the code-based (CCA2) encryption: code length n (codeLength), dimension k
 * (errorCount), the encoded field, Goppa polynomial and permutation, and the digest.
 */
public final class CodeKeyParams extends McElieceCCA2PrivateKey {
    public final int codeLength;
    public final int errorCount;
    public final byte[] fieldBytes;
    public final byte[] polynomialBytes;
    public final byte[] permutationBytes;
    public final AlgorithmId digestAlgorithm;

    private CodeKeyParams(McElieceCCA2PrivateKey key) {
        super(key.getN(), key.getK(), key.getField(), key.getGoppaPoly(), key.getP(), key.getDigest());
        codeLength = key.getN();
        errorCount = key.getK();
        fieldBytes = key.getField().getEncoded();
        polynomialBytes = key.getGoppaPoly().getEncoded();
        permutationBytes = key.getP().getEncoded();
        digestAlgorithm = new AlgorithmId(key.getDigest());
    }

    public static CodeKeyParams from(EncodableValue value) {
        return new CodeKeyParams(McElieceCCA2PrivateKey.getInstance(value));
    }
}
