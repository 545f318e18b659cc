package lazylist;

import java.util.ArrayList;
import java.util.List;

import functions.Callback4;
import intervals.IntervalEntry;

/**
 * The items of a lazy list, as intervals of items made alike: items adds an interval, item
 * composes the item at an index (in a group of its own, through app.api.ComposeLambda kind 3).
 */
public final class ListItemProvider {
    public final List<IntervalEntry> intervals = new ArrayList<>();
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    /** Adds count items, itemContent composing each (scope, index in the interval, composer, flags). */
    public ListItemProvider items(int count, Callback4 itemContent) {
        intervals.add(new IntervalEntry(itemCount, count, new ListInterval(itemContent)));
        itemCount += count;
        return this;
    }

    public void item(int index, ListItemScope scope, runtime.Composer composer) {
        for (IntervalEntry entry : intervals) {
            if (index >= entry.startIndex && index < entry.startIndex + entry.size) {
                composer.startMovableGroup(-1645068522, index);
                new app.api.ComposeLambda(entry, scope, index - entry.startIndex, 3).invoke(composer, 0);
                composer.end(false);
                return;
            }
        }
        throw new IndexOutOfBoundsException("Item " + index + " of " + itemCount);
    }
}
