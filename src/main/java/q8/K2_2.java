package q8;

/**
 * Material helpers: e paints a background colour in a shape, a is a check box.
 */
public final class K2_2 {
    private K2_2() {
    }

    public static Z.l_2 e(modifier.Modifier modifier, long color, I.e_2 shape) {
        modifier.Modifier base = modifier == null ? Z.i_2.q : modifier;
        return new Z.l_2(base.then("background", color, shape).elements);
    }

    /**
     * A check box showing checked; onCheckedChange (null when the box only shows a state) gets the
     * new value on a tap while enabled. Defaults: bit 2 no modifier, bit 3 enabled.
     */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, modifier.Modifier modifier,
            boolean enabled, O.u_2 composer, int changed, int defaults) {
        modifier.Modifier base = (defaults & 4) != 0 || modifier == null ? Z.i_2.q : modifier;
        boolean shownEnabled = (defaults & 8) != 0 || enabled;
        node.UiNodeFactory.emitLeaf((runtime.Composer) composer,
                base.then("checkbox", checked, shownEnabled, onCheckedChange), null, null);
    }
}
