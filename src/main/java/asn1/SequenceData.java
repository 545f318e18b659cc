package asn1;

import java.io.IOException;
import java.util.List;

/**
 * A DER SEQUENCE: the values in it, in order.
 */
public class SequenceData {
    public final List<EncodableValue> elements;

    public SequenceData(List<EncodableValue> elements) {
        this.elements = elements;
    }

    public static SequenceData from(EncodableValue value) throws IOException {
        if (value.tag != 0x30) {
            throw new IOException("not a sequence");
        }
        return new SequenceData(value.elements());
    }

    public EncodableValue get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }
}
