package F0;

/**
 * Ends the composition, keeping the composed text.
 */
public final class i_2 extends g {
}
