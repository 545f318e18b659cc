package H1;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation graph: a destination holding others (nodes); A is the id of its start destination.
 */
public class z_2 extends x_2 {
    public final List<x_2> nodes = new ArrayList<>();
    public int A;

    public z_2(int id, String route, int startDestination) {
        super(id, route);
        this.A = startDestination;
    }

    public void add(x_2 node) {
        node.r = this;
        nodes.add(node);
    }

    /** The destination with that id here (this graph or a node), else in the parent graphs when searchParents. */
    public x_2 g(int id, boolean searchParents) {
        if (w == id) {
            return this;
        }
        for (x_2 node : nodes) {
            if (node.w == id) {
                return node;
            }
        }
        return searchParents && r != null ? r.g(id, true) : null;
    }

    /** The destination with that route in this graph or the graphs in it. */
    public x_2 find(String route) {
        for (x_2 node : nodes) {
            if (route.equals(node.route)) {
                return node;
            }
            if (node instanceof z_2) {
                x_2 inner = ((z_2) node).find(route);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
