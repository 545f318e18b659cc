package E0;

/**
 * A typeface answer still loading in the background (a, an h_2 loader): never kept.
 */
public final class N_2 implements P_2 {
    public final h_2 a;

    public N_2(h_2 loader) {
        this.a = loader;
    }

    @Override
    public boolean i() {
        return false;
    }
}
