package app.continuations;

/**
 * A scope that moves content by a delta: a(delta, source) moves it and gives back the part of
 * the packed (x, y) delta that was used.
 */
public interface p0_2 {
    long a(long delta, int source);
}
