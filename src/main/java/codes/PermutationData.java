package codes;

import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;

/**
 * A permutation of 0..n-1, read from its encoding.
 */
public final class PermutationData extends Permutation {
    public PermutationData(byte[] encoded) {
        super(encoded);
    }
}
