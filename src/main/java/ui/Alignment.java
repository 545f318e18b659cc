package ui;

/**
 * The alignments: start (a column's children at the start), topStart (a box's child).
 */
public final class Alignment {
    public static final AlignmentCompanion start = new AlignmentCompanion("Start", -1f);
    public static final Z.c_2 topStart = Z.a_2.q;

    private Alignment() {
    }
}
