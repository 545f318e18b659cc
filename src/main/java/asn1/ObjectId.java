package asn1;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An object identifier: id, its dotted text.
 */
public final class ObjectId {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    public static ObjectId from(EncodableValue value) throws IOException {
        if (value.tag != 0x06 || value.content.length == 0) {
            throw new IOException("not an object identifier");
        }
        StringBuilder text = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (byte b : value.content) {
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    int head = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                    text.append(head).append('.').append(arc.subtract(BigInteger.valueOf(head * 40L)));
                    first = false;
                } else {
                    text.append('.').append(arc);
                }
                arc = BigInteger.ZERO;
            }
        }
        return new ObjectId(text.toString());
    }

    public boolean sameAs(ObjectId other) {
        return other != null && id.equals(other.id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectId && id.equals(((ObjectId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
