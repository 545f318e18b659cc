package app.connections;

/**
 * The request of the page of accounts of a session after an account (startingAfter).
 */
public final class PageRequest {
    public final String sessionId;
    public final String startingAfter;

    public PageRequest(String sessionId, String startingAfter) {
        this.sessionId = sessionId;
        this.startingAfter = startingAfter;
    }
}
