package keyinfo;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import asn1.ObjectId;

/**
 * Key algorithm identifiers: hashSignature the HSS/LMS hash-based signatures.
 */
public final class KeyOids {
    public static final ObjectId hashSignature = new ObjectId(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig);

    private KeyOids() {
    }
}
