package F8;

/**
 * A codeword read from a PDF417 barcode: e its value, f the barcode row it belongs to (-1 until
 * known).
 */
public final class q1_2 {
    public final int e;
    public int f = -1;

    public q1_2(int value) {
        this.e = value;
    }
}
