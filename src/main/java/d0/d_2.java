/*
 * Holds a rectangle's four pixel edges as unchangeable floats; nothing checks that left ≤ right or
 * top ≤ bottom.
 */
package d0;

/**
 * A rectangle in pixels.
 */
public final class d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
