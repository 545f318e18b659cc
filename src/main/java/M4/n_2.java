package M4;

/**
 * A point of an image where a barcode was seen (zxing's ResultPoint): a its x, b its y.
 */
public class n_2 extends com.google.zxing.ResultPoint {
    public final float a;
    public final float b;

    public n_2(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }

    /** The distance between the two points. */
    public static float a(n_2 first, n_2 second) {
        return com.google.zxing.ResultPoint.distance(first, second);
    }
}
