package L;

/**
 * Where an item's view was before or after a layout (the item animator's ItemHolderInfo): its
 * bounds in its parent.
 */
public class n0_2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public n0_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
