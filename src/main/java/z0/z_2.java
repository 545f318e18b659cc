package z0;

/**
 * The layout of a text: l gives the character at a position (packed offset) in it.
 */
public interface z_2 {
    int l(long position);
}
