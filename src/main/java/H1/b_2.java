package H1;

import kotlin.jvm.functions.Function1;

/**
 * x: from a destination to the start destination of it when it is a graph (null otherwise), so
 * following it from a graph's start ends on the first real screen.
 */
public final class b_2 {
    public static final Function1<x_2, x_2> x = node -> node instanceof z_2 ? ((z_2) node).g(((z_2) node).A, false) : null;

    private b_2() {
    }
}
