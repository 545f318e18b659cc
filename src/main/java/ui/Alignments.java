package ui;

/**
 * The alignments of the card composables: start (a column's children at the start).
 */
public final class Alignments {
    public static final AlignmentCompanion start = Alignment.start;

    private Alignments() {
    }
}
