package keyinfo;

import java.io.IOException;
import java.util.List;

import asn1.EncodableValue;
import asn1.ObjectId;

/**
 * An algorithm identifier: oid and its parameters (null when absent).
 */
public final class AlgorithmId {
    public final ObjectId oid;
    public final EncodableValue params;

    public AlgorithmId(ObjectId oid, EncodableValue params) {
        this.oid = oid;
        this.params = params;
    }

    public static AlgorithmId from(EncodableValue value) throws IOException {
        List<EncodableValue> parts = asn1.SequenceData.from(value).elements;
        return new AlgorithmId(ObjectId.from(parts.get(0)), parts.size() > 1 ? parts.get(1) : null);
    }
}
