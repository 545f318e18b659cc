package asn1;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One DER-encoded value: its identifier octet (tag) and its content octets. parse reads a whole
 * encoding; elements reads the content of a constructed value as the values in it.
 */
public class EncodableValue {
    public final int tag;
    public final byte[] content;

    public EncodableValue(int tag, byte[] content) {
        this.tag = tag;
        this.content = content;
    }

    public static EncodableValue parse(byte[] der) throws IOException {
        int[] position = {0};
        EncodableValue value = read(der, position);
        if (position[0] != der.length) {
            throw new IOException("extra data after the encoded value");
        }
        return value;
    }

    static EncodableValue read(byte[] der, int[] position) throws IOException {
        int at = position[0];
        if (at + 2 > der.length) {
            throw new IOException("truncated encoding");
        }
        int tag = der[at++] & 0xff;
        if ((tag & 0x1f) == 0x1f) {
            throw new IOException("high tag numbers are not used here");
        }
        int length = der[at++] & 0xff;
        if (length > 0x7f) {
            int count = length & 0x7f;
            if (count == 0 || count > 4 || at + count > der.length) {
                throw new IOException("bad length");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (der[at++] & 0xff);
            }
        }
        if (length < 0 || at + length > der.length) {
            throw new IOException("truncated encoding");
        }
        position[0] = at + length;
        return new EncodableValue(tag, Arrays.copyOfRange(der, at, at + length));
    }

    public boolean isConstructed() {
        return (tag & 0x20) != 0;
    }

    /** Whether this is context-specific tag [number]. */
    public boolean isContextTag(int number) {
        return (tag & 0xc0) == 0x80 && (tag & 0x1f) == number;
    }

    public List<EncodableValue> elements() throws IOException {
        List<EncodableValue> list = new ArrayList<>();
        int[] position = {0};
        while (position[0] < content.length) {
            list.add(read(content, position));
        }
        return list;
    }

    /** The INTEGER (or implicitly tagged integer) value. */
    public BigInteger integer() throws IOException {
        if (tag != 0x02 && (tag & 0xe0) != 0x80) {
            throw new IOException("not an integer");
        }
        return new BigInteger(content);
    }
}
