package navigation;

/**
 * How a navigation is made (single top, the entry to pop back to).
 */
public class RouteOptions {
    public boolean singleTop;
    public String popUpTo;
}
