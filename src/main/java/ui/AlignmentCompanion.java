package ui;

/**
 * A horizontal alignment of a column's children.
 */
public final class AlignmentCompanion extends Z.c_2 {
    public AlignmentCompanion(String name, float horizontal) {
        super(name, horizontal, Float.NaN);
    }
}
