package lazylayout;

/**
 * An item pinned in a lazy layout: unpin() lets it go.
 */
public interface PinnedItem {
    void unpin();
}
