package C;

/**
 * Children packed from the start with space dp between them (spacedBy).
 */
public final class f_2 extends d_2 {
    public f_2(float space) {
        super("SpacedBy", space);
    }
}
