package codekeys;

import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PrivateKeyParameters;

import codes.BinaryField;
import codes.FieldPolynomial;
import codes.PermutationData;

/**
 * A code-based (CCA2) encryption private key: Bouncy Castle's, made from code length n, dimension
 * k, the field, the Goppa polynomial, the permutation and the name of its digest.
 */
public final class CodePrivateKey extends android.support.v4.media.session.b_2 {
    public final McElieceCCA2PrivateKeyParameters parameters;

    public CodePrivateKey(int n, int k, BinaryField field, FieldPolynomial goppaPolynomial, PermutationData permutation,
            String digest) {
        parameters = new McElieceCCA2PrivateKeyParameters(n, k, field, goppaPolynomial, permutation, digest);
    }
}
