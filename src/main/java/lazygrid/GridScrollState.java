package lazygrid;

import java.util.Collections;
import java.util.List;

import runtime.EmptySlot;
import runtime.MutableState;

/**
 * The scroll state of a lazy grid: as a list's, but the prefetch goes by lines. isVertical tells
 * whether lines are rows; prefetchInfoRetriever gives the (item index, constraints) pairs of a
 * line; prefetchHandles are the line's prefetches under way.
 */
public class GridScrollState {
    public float pendingScroll;
    public final MutableState remeasurement = new MutableState(null, EmptySlot.defaultPolicy);
    public boolean prefetchingEnabled = true;
    public final MutableState layoutInfo = new MutableState(new GridLayoutInfo(Collections.<GridItemInfo>emptyList(), 0), EmptySlot.defaultPolicy);
    public final MutableState isVertical = new MutableState(Boolean.TRUE, EmptySlot.defaultPolicy);
    public int lineToPrefetch = -1;
    public boolean wasScrollingForward;
    public final vectors.Stack prefetchHandles = new vectors.Stack();
    public final MutableState prefetchInfoRetriever;
    public final lazylayout.Prefetcher prefetcher;

    public GridScrollState(lazylayout.Prefetcher prefetcher, kotlin.jvm.functions.Function1<Object, Object> prefetchInfoRetriever) {
        this.prefetcher = prefetcher;
        this.prefetchInfoRetriever = new MutableState(prefetchInfoRetriever, EmptySlot.defaultPolicy);
    }

    public boolean canScrollBackward() {
        List<GridItemInfo> items = ((GridLayoutInfo) layoutInfo.getValue()).visibleItems();
        return !items.isEmpty() && items.get(0).index > 0;
    }

    public boolean canScrollForward() {
        GridLayoutInfo info = (GridLayoutInfo) layoutInfo.getValue();
        List<GridItemInfo> items = info.visibleItems();
        return !items.isEmpty() && items.get(items.size() - 1).index < info.totalItemsCount() - 1;
    }
}
