package asn1;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.DERBitString;

/**
 * A BIT STRING of whole bytes: bytes() gives them.
 */
public final class BitData extends DERBitString {
    public BitData(ASN1BitString bits) {
        super(bits.getBytes(), bits.getPadBits());
    }

    public byte[] bytes() {
        return getOctets();
    }
}
