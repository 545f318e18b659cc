package asn1;

/**
 * A DER BIT STRING of whole bytes: bytes() gives them.
 */
public final class BitData {
    public final byte[] content;

    public BitData(byte[] content) {
        this.content = content;
    }

    public byte[] bytes() {
        return java.util.Arrays.copyOfRange(content, 1, content.length);
    }
}
