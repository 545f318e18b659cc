package app.continuations;

/**
 * A pending amount (d, e.g. a fling velocity) that the next reader takes and resets to 0.
 */
public class n1 {
    public float d;
}
