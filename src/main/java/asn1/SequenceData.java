package asn1;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * A SEQUENCE: the values in it, in order.
 */
public final class SequenceData extends DERSequence {
    private SequenceData(ASN1Sequence sequence) {
        super(sequence.toArray());
    }

    public static SequenceData from(EncodableValue value) {
        return new SequenceData(ASN1Sequence.getInstance(value));
    }
}
