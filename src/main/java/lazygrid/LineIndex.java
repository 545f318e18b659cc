package lazygrid;

/**
 * The index of a line (row or column) of a lazy grid.
 */
public final class LineIndex {
    public final int value;

    public LineIndex(int value) {
        this.value = value;
    }
}
