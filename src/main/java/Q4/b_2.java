package Q4;

/**
 * A black-and-white image as a grid of bits (over zxing's BitMatrix): q its width, r its height,
 * b(x, y) whether the pixel is black.
 */
public final class b_2 {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int q;
    public final int r;

    public b_2(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.q = matrix.getWidth();
        this.r = matrix.getHeight();
    }

    public b_2(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
