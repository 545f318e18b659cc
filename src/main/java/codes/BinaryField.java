package codes;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;

/**
 * A finite field GF(2^m), read from its encoded irreducible polynomial.
 */
public final class BinaryField extends GF2mField {
    public BinaryField(byte[] encoded) {
        super(encoded);
    }
}
