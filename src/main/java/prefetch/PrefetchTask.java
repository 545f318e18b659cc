package prefetch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item to lay out ahead of scrolling: the list it belongs to (view, null once done), whether
 * it is needed now (immediate), how fast that list scrolls (viewVelocity) and how far the item is
 * from the visible ones (distanceToItem). SortComparator(7) orders the most urgent first.
 */
public final class PrefetchTask {
    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public int position;
}
