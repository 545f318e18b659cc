package lazygrid;

import lazylist.ListItemProvider;

/**
 * The items of a lazy grid: its items (as a lazy list's) shown columns to a row.
 */
public final class GridItemProvider {
    public final int columns;
    public final ListItemProvider items;

    public GridItemProvider(int columns, ListItemProvider items) {
        this.columns = Math.max(1, columns);
        this.items = items;
    }
}
