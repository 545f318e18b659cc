package asn1;

import java.io.IOException;

/**
 * A DER OCTET STRING (also one explicitly tagged): octets, its bytes.
 */
public final class OctetData {
    public final byte[] octets;

    public OctetData(byte[] octets) {
        this.octets = octets;
    }

    public static OctetData from(EncodableValue value) throws IOException {
        if (value.tag == 0x04) {
            return new OctetData(value.content);
        }
        if ((value.tag & 0xe0) == 0xa0) {
            return from(EncodableValue.parse(value.content));
        }
        throw new IOException("not an octet string");
    }
}
