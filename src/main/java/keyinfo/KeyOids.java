package keyinfo;

import asn1.ObjectId;

/**
 * Key algorithm identifiers: hashSignature the HSS/LMS hash-based signatures.
 */
public final class KeyOids {
    public static final ObjectId hashSignature = new ObjectId("1.2.840.113549.1.9.16.3.17");

    private KeyOids() {
    }
}
