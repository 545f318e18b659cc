package I5;

/**
 * Padding and layout helpers.
 */
public final class f_2 {
    /** The padding at the start side: left in left-to-right layouts, right otherwise. */
    public static float t(C.S_2 padding, L0.j layoutDirection) {
        return layoutDirection == L0.j.Ltr ? padding.calculateLeftPadding(layoutDirection) : padding.calculateRightPadding(layoutDirection);
    }

    /** The padding at the end side. */
    public static float u(C.S_2 padding, L0.j layoutDirection) {
        return layoutDirection == L0.j.Ltr ? padding.calculateRightPadding(layoutDirection) : padding.calculateLeftPadding(layoutDirection);
    }

    /** Adds the destination route with its arguments and content to the graph being built (mask: defaults used). */
    public static void v(H1.A_2 builder, String route, java.util.List arguments, Object content, int mask) {
        builder.add(route, arguments, content);
    }
}
