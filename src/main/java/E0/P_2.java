package E0;

/**
 * The answer to a typeface request: i() tells whether it may be kept for the next same request.
 */
public interface P_2 {
    boolean i();
}
