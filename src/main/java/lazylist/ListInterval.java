package lazylist;

import functions.Callback4;

/**
 * Items of a lazy list made alike: itemContent composes one (scope, index in the interval,
 * composer, flags).
 */
public final class ListInterval {
    public final Callback4 itemContent;

    public ListInterval(Callback4 itemContent) {
        this.itemContent = itemContent;
    }
}
