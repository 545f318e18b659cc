package y;

/**
 * How an animated value moves to its target.
 */
public interface i0_2 {
}
