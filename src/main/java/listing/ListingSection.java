package listing;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a list, with its place among the sections (position) and its entries;
 * SortComparator(16) orders sections by position.
 */
public final class ListingSection {
    public final int position;
    public final String title;
    public final List<ListingEntry> entries = new ArrayList<>();

    public ListingSection(int position, String title) {
        this.position = position;
        this.title = title;
    }
}
