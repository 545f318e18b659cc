package lazylist;

/**
 * The scope an item of a lazy list is composed in (INSTANCE: the one).
 */
public final class ListItemScope {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
