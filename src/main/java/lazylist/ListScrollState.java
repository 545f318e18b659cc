package lazylist;

import java.util.Collections;
import java.util.List;

import runtime.EmptySlot;
import runtime.MutableState;

/**
 * The scroll state of a lazy list: the scroll not yet laid out (pendingScroll), the remeasure hook
 * (remeasurement, a uilayout.Remeasurer), the last layout (layoutInfo()), and the prefetch of the
 * next item in the direction of scrolling (prefetcher, indexToPrefetch, prefetchHandle).
 */
public class ListScrollState {
    public float pendingScroll;
    public final MutableState remeasurement = new MutableState(null, EmptySlot.defaultPolicy);
    public boolean prefetchingEnabled = true;
    public int indexToPrefetch = -1;
    public boolean wasScrollingForward;
    public lazylayout.PrefetchHandle prefetchHandle;
    public final MutableState constraints = new MutableState(new units.PackedConstraints(0L), EmptySlot.defaultPolicy);
    public final lazylayout.Prefetcher prefetcher;
    private LayoutInfo layout = new LayoutInfo(Collections.<ListItemInfo>emptyList(), 0, 0);

    public ListScrollState(lazylayout.Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    public LayoutInfo layoutInfo() {
        return layout;
    }

    /** Keeps the layout just made. */
    public void applyLayout(LayoutInfo info) {
        layout = info;
    }

    public boolean canScrollBackward() {
        List<ListItemInfo> items = layout.visibleItems();
        return !items.isEmpty() && (items.get(0).index > 0 || items.get(0).offset < 0);
    }

    public boolean canScrollForward() {
        List<ListItemInfo> items = layout.visibleItems();
        if (items.isEmpty()) {
            return false;
        }
        ListItemInfo last = items.get(items.size() - 1);
        return last.index < layout.totalItemsCount() - 1 || last.offset + last.size > layout.viewportSize;
    }

    /** A layout of the list: the items visible, the number of items, the viewport's size. */
    public static final class LayoutInfo {
        private final List<ListItemInfo> items;
        private final int total;
        public final int viewportSize;

        public LayoutInfo(List<ListItemInfo> items, int total, int viewportSize) {
            this.items = items;
            this.total = total;
            this.viewportSize = viewportSize;
        }

        public List<ListItemInfo> visibleItems() {
            return items;
        }

        public int totalItemsCount() {
            return total;
        }
    }
}
