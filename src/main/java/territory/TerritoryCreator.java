package territory;

/**
 * Follows how the backend answers: counts the requests that failed in a row since the last one
 * that succeeded, and when that was.
 */
public final class TerritoryCreator {
    public int failedRequests;
    public long lastSuccessMillis;

    /** A request succeeded. */
    public void refresh() {
        failedRequests = 0;
        lastSuccessMillis = System.currentTimeMillis();
    }

    public void onRequestFailed() {
        failedRequests++;
    }
}
