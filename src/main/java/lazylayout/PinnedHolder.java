package lazylayout;

/**
 * Holds an item pinned while its effect lasts: release() lets it go.
 */
public interface PinnedHolder {
    void release();
}
