package E2;

/**
 * A value that loads in the background: not yet asked, loading, loaded or failed.
 */
public abstract class b_2 {
}
