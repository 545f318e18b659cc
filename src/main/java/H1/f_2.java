package H1;

/**
 * Builds a navigation argument of a type.
 */
public final class f_2 {
    public final I_2 type;

    public f_2(I_2 type) {
        this.type = type;
    }
}
