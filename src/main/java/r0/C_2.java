package r0;

/**
 * Scope of a measure pass; F gives the result of a layout.
 */
public class C_2 {
    public A_2 F(int width, int height, java.util.Map alignmentLines, Qb.c_2 placementBlock) {
        return new A_2(width, height, alignmentLines, placementBlock);
    }
}
