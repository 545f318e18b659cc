package lazygrid;

import java.util.List;

/**
 * A layout of a lazy grid: the items visible and the number of items.
 */
public final class GridLayoutInfo {
    private final List<GridItemInfo> items;
    private final int total;

    public GridLayoutInfo(List<GridItemInfo> items, int total) {
        this.items = items;
        this.total = total;
    }

    public List<GridItemInfo> visibleItems() {
        return items;
    }

    public int totalItemsCount() {
        return total;
    }
}
