/*
 * Wraps a Bouncy Castle object identifier and keeps its dotted text in id; sameAs compares through
 * the inherited equals.
 */
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An object identifier: id, its dotted text.
 */
public final class ObjectId extends ASN1ObjectIdentifier {
    public final String id;

    public ObjectId(ASN1ObjectIdentifier oid) {
        super(oid.getId());
        id = oid.getId();
    }

    public boolean sameAs(ObjectId other) {
        return equals(other);
    }
}
