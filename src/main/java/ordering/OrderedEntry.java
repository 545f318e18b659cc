package ordering;

/**
 * A value with its place in an ordering (order); SortComparator(21) orders by it.
 */
public final class OrderedEntry {
    public final int order;
    public final Object value;

    public OrderedEntry(int order, Object value) {
        this.order = order;
        this.value = value;
    }
}
