/*
 * Wraps the library's multi-tree key parameters. The from method parses an encoded value through
 * the library's getInstance, and the constructor passes height, layers and tree digest to the
 * parent while also keeping them in plain fields.
 */
package pqparams;

import org.bouncycastle.pqc.asn1.XMSSMTKeyParams;

import asn1.EncodableValue;
import keyinfo.AlgorithmId;

/**
 * The parameters of a multi-tree hash signature key: total height, layers and digest.
 */
public final class MultiTreeParams extends XMSSMTKeyParams {
    public final int height;
    public final int layers;
    public final AlgorithmId digestAlgorithm;

    private MultiTreeParams(XMSSMTKeyParams params) {
        super(params.getHeight(), params.getLayers(), params.getTreeDigest());
        height = params.getHeight();
        layers = params.getLayers();
        // The library's digest identifier is wrapped in the project's own AlgorithmId type.
        digestAlgorithm = new AlgorithmId(params.getTreeDigest());
    }

    public static MultiTreeParams from(EncodableValue value) {
        return new MultiTreeParams(XMSSMTKeyParams.getInstance(value));
    }
}
