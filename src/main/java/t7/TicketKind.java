package t7;

/**
 * The kind of a ticket.
 */
public enum TicketKind {
    SINGLE, RETURN, PASS
}
