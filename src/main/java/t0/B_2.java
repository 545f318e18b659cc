package t0;

/**
 * A node of the layout tree: V sets the density it measures with.
 */
public class B_2 {
    public L0.b_2 density;

    public void V(L0.b_2 density) {
        this.density = density;
    }
}
