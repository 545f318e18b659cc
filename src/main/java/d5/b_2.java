package d5;

/**
 * The rows a PDF417 barcode spans in the image: h the first row, i the last.
 */
public final class b_2 {
    public final int h;
    public final int i;

    public b_2(int minY, int maxY) {
        this.h = minY;
        this.i = maxY;
    }

    public b_2(b_2 other) {
        this(other.h, other.i);
    }
}
