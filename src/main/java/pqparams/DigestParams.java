package pqparams;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

import asn1.EncodableValue;

/**
 * The parameters of a hash-tree key: the digest of its tree.
 */
public final class DigestParams extends SPHINCS256KeyParams {
    private DigestParams(AlgorithmIdentifier treeDigest) {
        super(treeDigest);
    }

    public static DigestParams from(EncodableValue value) {
        return new DigestParams(SPHINCS256KeyParams.getInstance(value).getTreeDigest());
    }
}
