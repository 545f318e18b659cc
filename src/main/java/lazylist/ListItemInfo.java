package lazylist;

/**
 * A visible item of a lazy list: its index, its offset from the list's start and its size (pixels).
 */
public final class ListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
