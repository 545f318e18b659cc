package lazygrid;

/**
 * A visible item of a lazy grid: its index, row and column.
 */
public final class GridItemInfo {
    public final int index;
    public final int row;
    public final int column;

    public GridItemInfo(int index, int row, int column) {
        this.index = index;
        this.row = row;
        this.column = column;
    }
}
