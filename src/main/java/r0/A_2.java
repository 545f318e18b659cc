package r0;

/**
 * The size a layout measured and how it places its children.
 */
public final class A_2 {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final Qb.c_2 placementBlock;

    public A_2(int width, int height, java.util.Map alignmentLines, Qb.c_2 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
