package r0;

/**
 * A child that can be measured: b under constraints, and its intrinsic sizes.
 */
public interface y_2 {
    M b(long constraints);

    /** Minimum intrinsic width for a height. */
    int h0(int height);

    /** Maximum intrinsic width for a height. */
    int c(int height);

    /** Minimum intrinsic height for a width. */
    int e0(int width);

    /** Maximum intrinsic height for a width. */
    int j0(int width);
}
