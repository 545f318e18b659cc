package E0;

/**
 * A font family already loaded: r holds its typeface (an H0.e_2).
 */
public final class B_2 {
    public final Object r;

    public B_2(H0.e_2 typeface) {
        this.r = typeface;
    }
}
