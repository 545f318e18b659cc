package app.model;

/**
 * Where a waiting-list request stands: still waiting for a seat, booked, or given up.
 */
public enum WaitingListStatus {
    PENDING,
    BOOKED,
    CANCELED,
    EXPIRED;

    /** The status named by text; PENDING when the text names none. */
    public static WaitingListStatus from(String text) {
        for (WaitingListStatus status : values()) {
            if (status.name().equalsIgnoreCase(text)) {
                return status;
            }
        }
        return PENDING;
    }
}
