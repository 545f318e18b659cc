package lazygrid;

/**
 * Where a lazy grid is scrolled to: the index of the first item shown (at the start of its row).
 */
public final class GridState {
    public int firstVisibleItemIndex;

    public GridState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
