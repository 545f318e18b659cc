package F0;

/**
 * Deletes all the text.
 */
public final class d_2 extends g {
}
