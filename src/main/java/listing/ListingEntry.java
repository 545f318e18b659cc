package listing;

/**
 * An entry of a list shown in the order the API gives (position); SortComparator(15) orders by it.
 */
public final class ListingEntry {
    public final int position;
    public final Object value;

    public ListingEntry(int position, Object value) {
        this.position = position;
        this.value = value;
    }
}
