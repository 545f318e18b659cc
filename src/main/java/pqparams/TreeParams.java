/*
 * Wraps the library's single-tree key parameters. The from method parses an encoded value, and the
 * constructor passes height and tree digest to the parent while also keeping them in plain fields.
 */
package pqparams;

import org.bouncycastle.pqc.asn1.XMSSKeyParams;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The parameters of a single-tree hash signature key: tree height and digest.
 */
public final class TreeParams extends XMSSKeyParams {
    public final int height;
    public final AlgorithmId digestAlgorithm;

    private TreeParams(XMSSKeyParams params) {
        super(params.getHeight(), params.getTreeDigest());
        height = params.getHeight();
        digestAlgorithm = new AlgorithmId(params.getTreeDigest());
    }

    public static TreeParams from(EncodableValue value) {
        return new TreeParams(XMSSKeyParams.getInstance(value));
    }
}
