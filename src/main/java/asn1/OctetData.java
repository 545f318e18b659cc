/*
 * Reads an OCTET STRING out of a parsed ASN.1 value through the library's getInstance and keeps
 * its bytes.
 */
package asn1;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

/**
 * An OCTET STRING: octets, its bytes.
 */
public final class OctetData extends DEROctetString {
    public final byte[] octets;

    private OctetData(byte[] octets) {
        super(octets);
        this.octets = octets;
    }

    public static OctetData from(EncodableValue value) {
        // A value that is not an octet string makes getInstance throw.
        return new OctetData(ASN1OctetString.getInstance(value).getOctets());
    }
}
