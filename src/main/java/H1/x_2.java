package H1;

/**
 * A destination of a navigation graph: w its id, route its route, r the graph it is in (null for
 * the root graph), content what a screen destination composes (a Function4 of the animated scope,
 * the back stack entry, the composer and the changed flags; null for a graph).
 */
public class x_2 {
    public final int w;
    public final String route;
    public z_2 r;
    public Object content;

    public x_2(int id, String route) {
        this.w = id;
        this.route = route;
    }
}
