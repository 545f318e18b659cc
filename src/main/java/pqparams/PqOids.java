package pqparams;

import asn1.ObjectId;

/**
 * Post-quantum key identifiers: multiTree the multi-tree hash signatures, codeBased the code-based
 * (CCA2) encryption.
 */
public final class PqOids {
    public static final ObjectId multiTree = new ObjectId("1.3.6.1.4.1.22554.2.3");
    public static final ObjectId codeBased = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2");

    private PqOids() {
    }
}
