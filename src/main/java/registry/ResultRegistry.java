package registry;

/**
 * The registry of records: ids are handed out from nextId under lock, and openIds holds the ids of
 * the records still open.
 */
public final class ResultRegistry {
    public static final Object lock = new Object();
    public static int nextId = 1;
    public static ResultRequest openIds = ResultRequest.EMPTY;

    private ResultRegistry() {
    }
}
