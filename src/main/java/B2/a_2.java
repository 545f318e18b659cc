package B2;

/**
 * Thrown when a value matches no branch of an exhaustive choice.
 */
public class a_2 extends RuntimeException {
}
