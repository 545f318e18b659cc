package Fc;

/**
 * A connection that the requests on it lock on while they change its state.
 */
public abstract class g {
}
