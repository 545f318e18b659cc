package codes;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

/**
 * A polynomial over a BinaryField, read from its encoded coefficients.
 */
public final class FieldPolynomial extends PolynomialGF2mSmallM {
    public FieldPolynomial(BinaryField field, byte[] encoded) {
        super(field, encoded);
    }
}
