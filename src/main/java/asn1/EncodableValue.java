package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * One ASN.1 value as Bouncy Castle read it; the library's getInstance methods take it.
 */
public final class EncodableValue extends ASN1Object {
    private final ASN1Primitive value;

    public EncodableValue(ASN1Encodable value) {
        this.value = value.toASN1Primitive();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return value;
    }
}
