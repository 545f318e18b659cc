package app.lists;

import java.util.List;

/**
 * The scroll state of a lazy list: the items laid out and the first visible one.
 */
public interface ListState {
    LayoutInfo layoutInfo();

    Position getScrollPosition();

    /** The items laid out now. */
    interface LayoutInfo {
        List<Item> visibleItems();
    }

    /** A laid-out item: its index in the list and its offset in pixels. */
    interface Item {
        int getIndex();

        int getOffset();
    }

    /** The first visible item. */
    interface Position {
        int index();
    }
}
