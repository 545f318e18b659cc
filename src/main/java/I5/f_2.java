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

    /** Lets prefetches of a lazy layout compose items ahead with factory and layoutState. */
    public static void f(u4.d_2 prefetchState, F.q_2 factory, r0.V_2 layoutState, O.u_2 composer, int changed) {
        prefetchState.a = factory;
        prefetchState.b = layoutState;
    }

    /** The modifier with padding on each side, in dp. */
    public static Z.l_2 V(modifier.Modifier modifier, float start, float top, float end, float bottom) {
        return new Z.l_2(modifier.then("padding", start, top, end, bottom).elements);
    }

    /** The modifier with the same padding on every side, in dp. */
    public static Z.l_2 S(modifier.Modifier modifier, float all) {
        return V(modifier, all, all, all, all);
    }

    /** V where the sides set in defaults (bit 0 start, 1 top, 2 end, 3 bottom) are 0. */
    public static Z.l_2 W(modifier.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return V(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** Adds the destination route with its arguments and content to the graph being built (mask: defaults used). */
    public static void v(H1.A_2 builder, String route, java.util.List arguments, Object content, int mask) {
        builder.add(route, arguments, content);
    }
}
