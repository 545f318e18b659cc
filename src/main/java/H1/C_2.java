package H1;

import java.util.ArrayDeque;

/**
 * The navigation controller of a flow of composable screens: the routes visited, the current one
 * on top.
 */
public class C_2 {
    public final ArrayDeque<String> backStack = new ArrayDeque<>();

    public void navigate(String route) {
        backStack.push(route);
    }

    /** The navigation graph (null until set). */
    public z_2 c;

    /** The destination of the current route in the graph (null with no graph or no route). */
    public x_2 e() {
        String route = backStack.peek();
        return c == null || route == null ? null : c.find(route);
    }
}
