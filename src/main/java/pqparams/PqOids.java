package pqparams;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import asn1.ObjectId;

/**
 * Post-quantum key identifiers: multiTree the multi-tree hash signatures, codeBased the code-based
 * (CCA2) encryption.
 */
public final class PqOids {
    public static final ObjectId multiTree = new ObjectId(PQCObjectIdentifiers.xmss_mt);
    public static final ObjectId codeBased = new ObjectId(PQCObjectIdentifiers.mcElieceCca2);

    private PqOids() {
    }
}
