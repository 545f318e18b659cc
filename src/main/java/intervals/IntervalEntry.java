package intervals;

/**
 * One interval of a lazy list's items: the index of its first item, how many items it has, and
 * what makes them (value).
 */
public final class IntervalEntry {
    public final int startIndex;
    public final int size;
    public final Object value;

    public IntervalEntry(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
