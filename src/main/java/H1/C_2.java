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
}
