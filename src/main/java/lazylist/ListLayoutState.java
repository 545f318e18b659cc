package lazylist;

/**
 * Where a lazy list is scrolled to: the index of the first item shown.
 */
public final class ListLayoutState {
    public int firstVisibleItemIndex;

    public ListLayoutState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
