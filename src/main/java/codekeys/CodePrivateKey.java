package codekeys;

import codes.BinaryField;
import codes.FieldPolynomial;
import codes.PermutationData;

/**
 * A code-based (CCA2) encryption private key: code length n, dimension k, the field, the Goppa
 * polynomial, the permutation and the name of its digest.
 */
public final class CodePrivateKey extends android.support.v4.media.session.b_2 {
    public final int n;
    public final int k;
    public final BinaryField field;
    public final FieldPolynomial goppaPolynomial;
    public final PermutationData permutation;
    public final String digest;

    public CodePrivateKey(int n, int k, BinaryField field, FieldPolynomial goppaPolynomial, PermutationData permutation,
            String digest) {
        this.n = n;
        this.k = k;
        this.field = field;
        this.goppaPolynomial = goppaPolynomial;
        this.permutation = permutation;
        this.digest = digest;
    }
}
