package H1;

/**
 * A destination of a navigation graph: w its id, route its route, r the graph it is in (null for
 * the root graph).
 */
public class x_2 {
    public final int w;
    public final String route;
    public z_2 r;

    public x_2(int id, String route) {
        this.w = id;
        this.route = route;
    }
}
