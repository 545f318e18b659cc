package e7;

/**
 * The outcome of a Google Pay payment (completed, cancelled or failed).
 */
public class i_2 {
    public final String status;

    public i_2(String status) {
        this.status = status;
    }
}
