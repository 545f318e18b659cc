package r0;

/**
 * A measured child: q is its width and r_2 its height.
 */
public class M {
    public int q;
    public int r_2;
    public long position;

    public M(int width, int height) {
        this.q = width;
        this.r_2 = height;
    }
}
