package q8;

import android.content.Context;

/**
 * Composable helpers: n the text of a string resource with format arguments, d a subcomposing
 * layout.
 */
public final class d2_2 {
    private d2_2() {
    }

    /** The text of a string resource. */
    public static String m(int id, O.u_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.E_2.b);
        return context.getString(id);
    }

    public static String n(int id, Object[] formatArgs, O.u_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.E_2.b);
        return context.getString(id, formatArgs);
    }

    /**
     * A layout whose children are composed when it measures (measurePolicy: scope, constraints):
     * its node keeps the policy, and state knows it. Defaults bit 0: no modifier.
     */
    public static void d(r0.V_2 state, Z.l_2 modifier, kotlin.jvm.functions.Function2 measurePolicy, O.u_2 composer,
            int changed, int defaults) {
        state.b = measurePolicy;
        node.UiNodeFactory.emitLayout((runtime.Composer) composer, measurePolicy,
                (defaults & 1) != 0 || modifier == null ? Z.i_2.q : modifier, () -> kotlin.Unit.INSTANCE);
    }
}
